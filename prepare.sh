#!/bin/bash
# Unpacks the AAR dependencies, puts their classes on the class path and compiles all resources with aapt.
set -e
cd "$(dirname "$0")"
t=$1; shift
mkdir -p $t/classes $t/generated-sources/r $t/aars
res=() pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aars/$(basename "$a" .aar)
  if [ ! -d "$d" ]; then unzip -qo "$a" -d "$d"; [ -d "$d/res" ] && find "$d/res" -name "*.xml" -exec sed -i -E -e "s#<id name=\"([^\"]*)\" */>#<item type=\"id\" name=\"\1\"/>#g" -e "/<attr name=\"android:lStar\"\/>/d" -e "s#\"@id/#\"@+id/#g" -e "s#<attr format=\"[^\"]*\" name=\"android:#<attr name=\"android:#" {} +
    [ -f "$d/res/values/values.xml" ] && awk '/<declare-styleable/{delete seen} /<attr name="android:[^"]*"\/>/{if(seen[$0]++)next} {print}' "$d/res/values/values.xml" > $t/v.xml && mv $t/v.xml "$d/res/values/values.xml"
  fi
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $t/generated-sources/r -F $t/resources.ap_
mkdir -p $t/test-classes
for a in $t/aar-test/*.aar; do
  if [ ! -f "$t/aar/$(basename "$a")" ] && unzip -l "$a" classes.jar >/dev/null; then
    unzip -p "$a" classes.jar > $t/test.jar && unzip -qo $t/test.jar -d $t/test-classes
  fi
done
