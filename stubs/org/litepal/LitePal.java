// Stand-in for LitePal (not served): keeps LitePalSupport objects in an SQLite database of the
// app, one table a class, created on first use from the class's public String fields, rows in insert order.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    public static void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        created.clear();
    }

    private static SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public static FluentQuery limit(int value) {
        FluentQuery query = new FluentQuery();
        query.limit = value;
        return query;
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, new FluentQuery());
    }

    public static int count(Class<?> modelClass) {
        Cursor cursor = getDatabase().rawQuery("SELECT COUNT(*) FROM " + table(modelClass), null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Inserts every object in one transaction. */
    public static <T extends LitePalSupport> void saveAll(Collection<T> models) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T model : models) {
                // The models get no id or saved state back here, unlike LitePal, which sets both
                // on each model it saves.
                insert(db, model);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void insert(SQLiteDatabase db, Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                values.put(field.getName(), (String) field.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        db.insert(table(model.getClass()), null, values);
    }

    static <T> List<T> query(Class<T> modelClass, FluentQuery query) {
        Cursor cursor = getDatabase().rawQuery("SELECT * FROM " + table(modelClass) + " ORDER BY id LIMIT ? OFFSET ?",
                new String[]{String.valueOf(query.limit), String.valueOf(query.offset)});
        List<T> list = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        try {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    field.set(model, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The table of a class, created with a text column for each public String field. */
    private static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName().toLowerCase();
        if (created.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(" TEXT");
            }
            getDatabase().execSQL(sql.append(")").toString());
        }
        return name;
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        // Only public, non-static String fields become columns here, whereas LitePal also maps
        // private fields and other basic types such as int and boolean.
        for (Field field : modelClass.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                fields.add(field);
            }
        }
        return fields;
    }
}
