#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (their classes into the output folders, their res for aapt)
# and runs Debian's aapt once over the app's resources and theirs: R for the app and every library
# package whose classes read their own R, and the resource package that Robolectric loads.
set -euo pipefail
out=$1; base=$(cd "$(dirname "$0")/.." && pwd)
work=$out/aar; rm -rf "$work"; mkdir -p "$work" "$out/classes" "$out/test-classes"
unpack() { # $1 aar, $2 class folder; prints the res folder and package of a library with resources
  local d=$work/$(basename "$1" .aar)
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  local pkg; pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] || { [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aq "${pkg//.//}/R\\$"; }; then
    echo "$d $pkg"
  fi
}
: > "$work/libs.txt"
IFS=: read -ra main < "$out/aars-main.txt" || true
for a in "${main[@]}"; do [ -n "$a" ] && unpack "$a" "$out/classes" >> "$work/libs.txt"; done
IFS=: read -ra all < "$out/aars-test.txt" || true
for a in "${all[@]}"; do
  [ -n "$a" ] && [[ " ${main[*]} " != *" $a "* ]] && unpack "$a" "$out/test-classes" > /dev/null
done
# aapt v1 does not know three forms that aapt2 accepts in library resources
find "$work" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e '/<declare-styleable/,/<\/declare-styleable>/ s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
  -e '/<declare-styleable/,/<\/declare-styleable>/ s#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
find "$work" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
args=(); pkgs=()
while read -r d pkg; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs+=("$pkg")
done < "$work/libs.txt"
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/com.rennovel.lighting.ap_"
