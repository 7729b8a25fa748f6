#!/bin/sh
# Android build steps that Maven has no plugin for. Run by Maven (exec-maven-plugin) from the
# project directory:
#   android-prep.sh main   after dependency:copy-dependencies put the main AARs in target/aars/main:
#       - copies src/main/java to target/src, less the files listed in build-exclude.txt (one path
#         under src/main/java a line; # starts a comment): the compilers read target/src;
#       - unpacks each AAR into target/aar/<name>/ and copies its classes (classes.jar, libs/*.jar)
#         into target/classes, where kotlinc, javac and surefire all find them;
#       - runs Debian's aapt on src/main/res plus every AAR's res/ -> R.java for the app package
#         (target/generated-sources/r) and target/aapt/resources.ap_ (Robolectric's resource APK),
#         with src/main/assets as the APK's assets (compose-resources reads fonts from there);
#       - writes an R class for every AAR package from that AAR's R.txt, with the ids aapt gave
#         (libraries' code reads e.g. androidx.compose.ui.R$id at run time).
#   android-prep.sh test   copies the classes of test-only AARs (target/aars/test) into
#       target/test-classes.
set -eu
mode=$1
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

unzip_classes() { # $1 = aar dir, $2 = destination
    for j in "$1"/classes.jar "$1"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    return 0
}

case $mode in
main)
    rm -rf $T/src && mkdir -p $T && cp -r src/main/java $T/src
    sed -e 's/#.*//' -e 's/[[:space:]]*$//' build-exclude.txt | while read -r f; do
        [ -z "$f" ] || rm -f "$T/src/$f"
    done
    rm -rf $T/aar $T/generated-sources/r $T/aapt
    mkdir -p $T/aar $T/classes $T/generated-sources/r $T/aapt
    resargs=""
    for aar in $T/aars/main/*.aar; do
        d=$T/aar/$(basename "$aar" .aar)
        mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
        unzip_classes "$d" $T/classes
        if [ -d "$d/res" ]; then
            # Debian's aapt is aapt 1 (Android 10): it wants <item type="id"> for <id>, and its
            # framework (API 29) has no android:lStar (API 31): a local attr of the same R name
            # keeps the styleable index (R.styleable.ColorStateListItem_android_lStar) in place.
            find "$d/res" -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
                -e 's#[[:space:]]android:lStar="[^"]*"##g' {} +
            resargs="$resargs -S $d/res"
        fi
    done
    # app resources first: aapt takes the first match, left to right
    aapt package -f -m --auto-add-overlay --no-version-vectors \
        --min-sdk-version 24 --target-sdk-version 35 \
        -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $resargs \
        -I "$FRAMEWORK" \
        -J $T/generated-sources/r -F $T/aapt/resources.ap_ --output-text-symbols $T/aapt
    # one R class per AAR package, its symbols from the AAR's R.txt, values from aapt's R.txt
    for d in $T/aar/*/; do
        [ -s "$d/R.txt" ] || continue
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] || continue
        out=$T/generated-sources/r/$(echo "$pkg" | tr . /)
        [ -f "$out/R.java" ] && continue   # two AARs, one package: one R
        mkdir -p "$out"
        awk -v pkg="$pkg" '
            FNR == NR { key = $1 " " $2 " " $3; $1 = $2 = $3 = ""; sub(/^ +/, ""); val[key] = $0; next }
            { key = $1 " " $2 " " $3
              if (!(key in val)) next                 # not in the merged table: left out
              cls[$2] = cls[$2] "        public static " ($1 == "int[]" ? "int[] " : "int ") $3 " = " val[key] ";\n" }
            END { print "package " pkg ";\n\npublic final class R {"
                  for (c in cls) print "    public static final class " c " {\n" cls[c] "    }"
                  print "}" }' $T/aapt/R.txt "$d/R.txt" > "$out/R.java"
    done
    ;;
test)
    for aar in $T/aars/test/*.aar; do
        [ -f "$aar" ] || continue
        d=$T/aar-test/$(basename "$aar" .aar)
        mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
        unzip_classes "$d" $T/test-classes
    done
    ;;
esac
