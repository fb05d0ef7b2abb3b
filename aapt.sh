#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied the
# AARs to target/aar/{main,test} and unpacked android-all 14's resources to target/android-framework.
#  - classes.jar and libs/*.jar of each AAR -> target/classes (main) or target/test-classes (test)
#  - aapt: src/main/res + every main AAR's res -> target/app.ap_ (resource APK for Robolectric)
#    and target/generated-sources/aapt/**/R.java (the app's R plus one R per AAR package)
#  - target/test-classes/com/android/tools/test_config.properties, which points Robolectric at app.ap_
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
X=$T/aar/x GEN=$T/generated-sources/aapt
rm -rf "$X" "$GEN"
mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
res=() pkgs=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for f in "$T/aar/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$X/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    [ $scope = main ] || continue
    # the AAR's code uses <its package>.R, which the app build must generate (R.txt lists its fields)
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
    if [ -d "$d/res" ]; then
      # aapt 1 does not know the <id name="x"/> shorthand of aapt2 (lifecycle, activity, savedstate)
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      # nor an @id/x reference to an id that no file declares with @+id
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # nor a format on a framework attribute (constraintlayout)
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      res+=(-S "$d/res")
    fi
  done
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$T/android-framework" \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$GEN" -F "$T/app.ap_"
echo "android_resource_apk=$T/app.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
rm -rf "$T/aar/main" "$T/aar/test"   # copied afresh each build, so a dropped dependency leaves nothing behind
