#!/bin/sh
# Makes R.java (for the app's R package and each AAR's package) and the resource APK that
# Robolectric loads, from <main>/res, <main>/assets, <main>/AndroidManifest.xml and every unpacked
# AAR's res/.
# Usage: aapt.sh <src/main> <unpacked AARs> <build dir> <R package> <framework-res.apk>
set -e
main="$1"; aars="$2"; out="$3"; pkg="$4"; framework="$5"
mkdir -p "$out/generated-sources/r"
set -- -S "$main/res"
for r in "$aars"/*/res; do
  [ -d "$r" ] && set -- "$@" -S "$r"
done
[ -d "$main/assets" ] && set -- "$@" -A "$main/assets"
extra=$(sort -u "$aars/packages.txt" | grep -v '^$' | tr '\n' ':' | sed 's/:$//')
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$out/generated-sources/r" -M "$main/AndroidManifest.xml" "$@" \
  -I "$framework" --custom-package "$pkg" --extra-packages "$extra" \
  -F "$out/resources.ap_"
