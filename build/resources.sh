#!/usr/bin/env bash
# Puts each AAR's classes on the class path (target/classes) and links the app's resources with the
# AARs' through Debian's aapt2, keeping R.java's ids; writes Robolectric's test_config.properties.
set -euo pipefail
base=$1
out=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aar" "$out/res" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/res" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
libs=()
pkgs=()
for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/aar/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -q -o "$jar" -d "$out/classes"
        fi
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        aapt2 compile --dir "$dir/res" -o "$out/res/$name.zip"
        libs+=(-R "$out/res/$name.zip")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
# One stable id a line for each R.java entry, so the linked ids keep R.java's values.
awk '/static final class/ { type = $5 } /static final int/ { sub(";", "", $7); printf "com.dalvono.musichaoting:%s/%s = 0x%08x\n", type, $5, $7 }' \
    "$base/src/main/java/com/dalvono/musichaoting/R.java" > "$out/stable-ids.txt"
aapt2 compile --dir "$base/src/main/res" -o "$out/res/app.zip"
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" "${libs[@]}" "$out/res/app.zip" \
    --auto-add-overlay -A "$base/src/main/assets" --min-sdk-version 21 --target-sdk-version 34 \
    --java "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    --stable-ids "$out/stable-ids.txt" -o "$out/app.apk"
# R.java in src/ is the app's R.
rm "$out/generated-sources/r/com/dalvono/musichaoting/R.java"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$out/app.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.dalvono.musichaoting
END
