#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that target/aar holds into the class folders,
# compiles the app's and the libraries' resources with Debian's aapt into R classes and
# target/resources.ap_, and writes the class path that kotlinc uses.
set -euo pipefail
T=target
GEN=$T/generated-sources/r
mkdir -p $T/classes $T/test-classes $GEN
RES=() ASSETS=() LIBS=()
for aar in $T/aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    # Robolectric's own AARs belong to the tests only.
    case $(basename "$d") in monitor-*|espresso-idling-resource-*) out=$T/test-classes ;; *) out=$T/classes ;; esac
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $out; done
    if [ -d "$d/res" ]; then
        # aapt v1 rejects three forms that the newer build tools accept.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        RES+=(-S "$d/res")
    fi
    [ -d "$d/assets" ] && ASSETS+=(-A "$d/assets")
    [ -s "$d/R.txt" ] && LIBS+=("$d")
done

aapt package -f -m --auto-add-overlay -J $GEN -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -A src/main/assets "${ASSETS[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    --output-text-symbols $T -F $T/resources.ap_

# Each library reads its resources through an R class of its own package, holding the app's ids.
for d in "${LIBS[@]}"; do
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    mkdir -p "$GEN/${pkg//.//}"
    awk -v pkg="$pkg" 'NR == FNR { want[$2 " " $3] = 1; next }
        ($2 " " $3) in want { v = $4; for (i = 5; i <= NF; i++) v = v " " $i
            body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n" }
        END { print "package " pkg ";\npublic final class R {"
            for (t in body) print "  public static final class " t " {\n" body[t] "  }"
            print "}" }' "$d/R.txt" $T/R.txt > "$GEN/${pkg//.//}/R.java"
done

# kotlinc 1.7 can't read the Kotlin 1.9 module files in android-all 15: it gets a copy without them.
cp=$(cat $T/classpath.txt)
all=$(tr ':' '\n' <<< "$cp" | grep '/android-all-')
if [ ! -f $T/android-all.jar ]; then
    cp "$all" $T/android-all.jar && zip -qd $T/android-all.jar 'META-INF/*.kotlin_module' || true
fi
echo -n "${cp/$all/$PWD/$T/android-all.jar}:$PWD/$T/classes" > $T/kotlin-classpath.txt
