#!/bin/sh
# Unpacks every copied AAR into $1/aar/<name>/ and the classes of its classes.jar (and libs/*.jar)
# into $1/classes; writes $1/aar/packages.txt with each AAR's package (for aapt's --extra-packages).
set -e
out="$1"
mkdir -p "$out/aar" "$out/classes"
: > "$out/aar/packages.txt"
for f in "$out"/aars/*.aar; do
  name=$(basename "$f" .aar)
  dir="$out/aar/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$out/classes"; fi
  done
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1 >> "$out/aar/packages.txt"
done
rm -rf "$out/classes/META-INF"
