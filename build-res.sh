# Unpacks the AARs into target/classes, runs aapt to make R and the resource apk,
# and writes Robolectric's test_config.properties. Run by Maven in generate-sources.
set -e
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p $T/classes $T/gen $T/aar-x
RES="" PKGS=""
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename $a .aar)
  mkdir -p $d && unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && RES="$RES -S $d/res"
  if [ -s $d/R.txt ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $T/resources.apk \
  --extra-packages "${PKGS#:}"
javac -nowarn --release 8 -encoding UTF-8 -d $T/classes $(find $T/gen -name '*.java')
mkdir -p $T/classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $T/resources.apk $PWD/src/main/AndroidManifest.xml \
  > $T/classes/com/android/tools/test_config.properties
