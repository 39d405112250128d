#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project directory, after
# maven-dependency-plugin has copied the AARs to target/aar/main and target/aar/test.
#  1. classes.jar (+ libs/*.jar) of each AAR -> target/classes (test AARs -> target/test-classes),
#     since Maven cannot put an .aar on a class path;
#  2. Debian's aapt (v1) compiles src/main/res + the res/ of each AAR against Android 10's
#     framework-res.apk: R.java for the app and for each library package that has resources
#     -> target/generated-sources/r, and the resource apk (with assets) -> target/resources.ap_;
#  3. writes target/AndroidManifest.xml (the manifest plus <uses-sdk>) and Robolectric's
#     com/android/tools/test_config.properties, which points at that manifest and the apk.
# Needs Debian packages: aapt android-framework-res unzip
set -eu

FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MIN_SDK=24
TARGET_SDK=34
HAND_R="androidx.recyclerview"                      # packages whose R.java is in src/main/java
CLASSES_ONLY="com.android.support.* android.arch.*" # AAR file name patterns: classes only, no res

T=target
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# $1 = aar, $2 = where its classes go, $3 = -o (overwrite) or -n (keep existing files)
unpack_classes() {
  x="$T/aar/x/$(basename "$1" .aar)"
  unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$x" 2>/dev/null || true
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q "$3" "$jar" -d "$2"; fi
  done
}

is_classes_only() {
  for p in $CLASSES_ONLY; do
    case "$(basename "$1")" in $p) return 0 ;; esac
  done
  return 1
}

res_args="-S src/main/res"
packages=""
for aar in "$T"/aar/main/*.aar; do
  if is_classes_only "$aar"; then continue; fi
  unpack_classes "$aar" "$T/classes" -o
  x="$T/aar/x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' -d "$x" 2>/dev/null || true
  if [ ! -d "$x/res" ]; then continue; fi
  # AARs are made by aapt2: rewrite the two value forms that aapt v1 rejects
  find "$x/res" -path '*/values*/*.xml' -exec sed -i \
    -e 's/<id /<item type="id" /g' -e 's#</id>#</item>#g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' {} +
  res_args="$res_args -S $x/res"
  pkg=$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -n 1 | cut -d '"' -f 2)
  case " $HAND_R " in *" $pkg "*) ;; *) packages="$packages:$pkg" ;; esac
done
# the legacy support library's copies of androidx.core's android.support.v4 AIDL classes lose
for aar in "$T"/aar/main/*.aar; do
  if is_classes_only "$aar"; then unpack_classes "$aar" "$T/classes" -n; fi
done
for aar in "$T"/aar/test/*.aar; do
  if [ -f "$aar" ]; then unpack_classes "$aar" "$T/test-classes" -o; fi
done

# Robolectric reads targetSdkVersion from this text manifest (without it, it assumes 24)
if grep -q '<uses-sdk' src/main/AndroidManifest.xml; then
  cp src/main/AndroidManifest.xml "$T/AndroidManifest.xml"
else
  sed "0,/<application/s//<uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" \/>\n    <application/" \
    src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
fi
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/$T/AndroidManifest.xml" "$PWD/$T/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"

assets=""
if [ -d src/main/assets ]; then assets="-A src/main/assets"; fi

# -S: app res first (wins), then the libraries' res as overlays; one R.java per --extra-packages entry
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$T/AndroidManifest.xml" $res_args $assets \
  -I "$FRAMEWORK" \
  --extra-packages "${packages#:}" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"
