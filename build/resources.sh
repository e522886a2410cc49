#!/usr/bin/env bash
# Links the app's res/ with the AARs' res/ through aapt v1 (R classes and the resource APK that
# Robolectric loads), and puts the AARs' classes on the class path.
set -eu
cd "$(dirname "$0")/.."
T=target
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes
for a in $T/aars/*.aar; do d=$T/aar/$(basename "$a" .aar); [ -d "$d" ] || unzip -qo "$a" -d "$d" 'classes.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true; done
# aapt v1 reads the older resource syntax only: ids, android: attrs in styleables, forward @id
grep -rlZ '<id name=' $T/aar/*/res 2>/dev/null | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
grep -rlZ 'name="android:' $T/aar/*/res 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
mkdir -p $T/aar-ids/values
{ echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_.]+"|>@id/[A-Za-z0-9_.]+<' $T/aar/*/res | sed -E 's#^.@id/##; s#.$##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > $T/aar-ids/values/ids.xml
# in.raltevik.payment.sdk has an R of its own
RES=(-S src/main/res) PKGS=(in.raltevik.payment.sdk)
for d in $T/aar/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  RES+=(-S "${d}res"); PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
RES+=(-S $T/aar-ids)
mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -I $FRAMEWORK_RES \
  -J $T/generated-sources/aapt --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F $T/resources.ap_
# compiled here, beside the AARs' classes: src/main/java/.../R.java is another copy and stays out
find $T/generated-sources/aapt -name R.java | xargs javac -nowarn --release 17 -d $T/classes
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.nordalio.xpresso
P
