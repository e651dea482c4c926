#!/usr/bin/env bash
# Resources step, run by Maven in generate-sources: puts the AARs' classes on the class path, links the
# app's and the AARs' resources with aapt2 (keeping the committed R ids), writes the library R classes
# and Robolectric's test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/aar" "$t/generated-sources/r" "$t/res"

# AARs: classes onto target/classes, res compiled for aapt2, packages of those with an R.txt.
extra=()
inputs=()
for aar in $(tr ':' ' ' < "$t/aars.txt"); do
  name=$(basename "$aar" .aar); d=$t/aar/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then aapt2 compile --dir "$d/res" -o "$d/res.zip"; fi
  fi
  [ -f "$d/res.zip" ] && inputs+=("$d/res.zip")
  if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# The committed R ids, kept through stable ids.
awk '/static final class/{t=$5} /public static int [A-Za-z0-9_]+ = 0x/{sub(/;/,"",$6); print "com.lanrivel.chatinput:" t "/" $4 " = " $6}' \
  "$root/src/main/java/com/lanrivel/chatinput/R.java" > "$t/res/stable-ids.txt"

rm -f "$t/res/app.zip"
aapt2 compile --dir "$root/src/main/res" -o "$t/res/app.zip"
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt2 link --manifest "$root/src/main/AndroidManifest.xml" -I "$fw" "${inputs[@]}" \
  -R "$t/res/app.zip" --auto-add-overlay $([ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets") \
  --stable-ids "$t/res/stable-ids.txt" --java "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" -o "$t/resources.ap_"
rm -f "$t/generated-sources/r/com/lanrivel/chatinput/R.java"

# Robolectric finds the resources through this file on the test class path.
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.lanrivel.chatinput
EOF
