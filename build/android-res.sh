#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, remaps android.support.* to androidx in the
# support-based ones, puts their classes on the class path, compiles the app's res with Debian's aapt (v1),
# writes the app's and the libraries' R classes and Robolectric's test_config.properties.
set -euo pipefail
FW=$1
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aars $T/generated-sources/r
mkdir -p $T/aars $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
JJ="$T/jarjar/*"
resdirs=()
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aars/$n
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  jars=("$d"/classes.jar "$d"/libs/*.jar)
  for j in "${jars[@]}"; do
    [ -f "$j" ] || continue
    # support-based libraries: they name android.support classes without holding any (androidx core holds some)
    if unzip -p "$j" | grep -ac 'android/support/' >/dev/null && ! unzip -l "$j" | grep -c ' android/support/' >/dev/null; then
      java -cp "$JJ" org.pantsbuild.jarjar.Main process build/jarjar.rules "$j" "$j.mapped" >/dev/null
      if unzip -p "$j.mapped" | grep -ac 'android/support/' >/dev/null; then
        echo "unmapped android.support reference left in $j:" >&2
        unzip -p "$j.mapped" | grep -ao 'android/support/[A-Za-z0-9/$_]*' | sort -u >&2; exit 1
      fi
      mv "$j.mapped" "$j"
      [ -d "$d/res" ] && grep -rlE 'android\.support\.' "$d/res" | while read -r f; do
        sed -i -E -f build/support-res.sed "$f"; done || true
    fi
    unzip -qo "$j" -d $T/classes -x 'META-INF/*' 'module-info.class' >/dev/null 2>&1 || [ $? -eq 11 ]
  done
  if [ -d "$d/res" ]; then
    # aapt v1 fixes: <id name=".."/> in values, redeclared android: attrs with a format, forward @id/ references
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g'
    find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    resdirs+=(-S "$d/res")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
  "${resdirs[@]}" "${assets[@]}" -I "$FW" -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_
python3 build/library-r.py $T
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.velbelor.xushuguan
P
