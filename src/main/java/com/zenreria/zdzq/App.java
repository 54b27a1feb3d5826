/*
 * Sets up the LitePal database when the process starts and, for each of the comic and outfit
 * tables that is still empty, fills it from a tab-separated asset file. The two tables are checked
 * apart, so one that already holds rows is left alone while the other is filled. readAsset turns
 * every non-empty line into its fields, which the loops read by position. The instance is kept in
 * a static field, so getContext() returns null until onCreate has run.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.os.Environment;

import com.zenreria.zdzq.entity.DataModel;
import com.zenreria.zdzq.entity.localcomic;

import org.litepal.LitePal;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class App extends Application {
    /**
     * Set in onCreate; shared by all callers of getContext().
     */
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Must come before the count calls below, which query the database.
        LitePal.initialize(this);
        // The comics and outfits ship in the assets and go into the database on the first start.
        if (LitePal.count(localcomic.class) == 0) {
            List<localcomic> comics = new ArrayList<>();
            // Fields are read as title, author, cover, content; a line with fewer than four fields
            // throws ArrayIndexOutOfBoundsException and stops the start-up.
            for (String[] row : readAsset("comics.txt")) {
                comics.add(new localcomic(row[0], row[1], row[2], row[3]));
            }
            LitePal.saveAll(comics);
        }
        if (LitePal.count(DataModel.class) == 0) {
            List<DataModel> outfits = new ArrayList<>();
            for (String[] row : readAsset("outfits.txt")) {
                // Outfit lines give title, image and content, in that order.
                outfits.add(new DataModel(row[0], row[1], row[2]));
            }
            LitePal.saveAll(outfits);
        }
    }

    /** The folder that saved pictures go into. */
    public String getSavePath() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available, so the internal
        // files folder is used then.
        return (dir != null ? dir : getFilesDir()).getAbsolutePath();
    }

    /** The rows of a tab-separated asset, one a line. */
    private List<String[]> readAsset(String name) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(name), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isEmpty()) {
                    // split drops trailing empty strings, so a line ending in empty fields yields
                    // fewer fields than the loops above read.
                    rows.add(line.split("\t"));
                }
            }
        } catch (IOException e) {
            // A missing or unreadable asset ends onCreate with this exception instead of leaving a
            // table half filled.
            throw new IllegalStateException("Missing asset " + name, e);
        }
        return rows;
    }
}
