#!/bin/bash
# Android build step without the Android plugin: unpacks the AARs that Maven copied to
# target/aars, puts their classes in target/classes, and runs aapt once over the app's and the
# AARs' resources to make R (target/generated-sources/r) and the resource table Robolectric reads.
set -e
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r"
RES=(-S src/main/res)
PKGS=()
for aar in "$T"/aars/*.aar; do
  d="${aar%.aar}"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*'
    done
    # Material's BottomSheetBehavior is replaced by the stand-in in stubs/
    rm -f "$T"/classes/com/google/android/material/bottomsheet/BottomSheetBehavior*.class
  fi
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# Test-only AARs (Robolectric's androidx.test): classes only, on the test class path
mkdir -p "$T/test-classes"
for aar in "$T"/aars-test/*.aar; do
  [ -f "$aar" ] && [ ! -f "$T/aars/${aar##*/}" ] || continue
  unzip -q -o -p "$aar" classes.jar > "$T/aar-classes.jar" && unzip -q -o "$T/aar-classes.jar" -d "$T/test-classes"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sydenex.frasesmotivacion
PROPS
