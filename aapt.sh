#!/bin/bash
# Run by mvn (generate-sources) after maven-dependency-plugin copied every AAR to target/aar/:
# AAR classes -> target/classes; aapt -> R.java for the app and every AAR package plus target/resources.ap_;
# Robolectric's build-system config -> target/test-classes/com/android/tools/test_config.properties.
set -eu
T=$PWD/target
S=() P=(); declare -A SEEN
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  if [ -d "$d/res" ]; then # identical res trees (androidx.core = support-compat) only once: aapt rejects re-defined attrs
    h=$(cd "$d/res" && find . -type f | sort | xargs -r md5sum | md5sum)
    [ -n "${SEEN[$h]:-}" ] || S+=(-S "$d/res"); SEEN[$h]=1
  fi
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
