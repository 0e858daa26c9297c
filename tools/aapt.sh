#!/bin/sh
# Makes the R classes and the resource package (target/resources.ap_, read by Robolectric) from
# src/main/res and the res/ of every AAR, each unpacked beside its file. Every library package gets an R
# with the same ids.
set -e
aars=target/aars
for aar in "$aars"/*.aar; do
  unzip -qo "$aar" -d "${aar%.aar}"
done
# aapt knows ids only as <item type="id">, not as the newer <id> tag.
# Nor may a library give a framework attribute (android:...) a format of its own in a styleable.
find "$aars" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's|<id name=|<item type="id" name=|g' \
  -e 's|<attr format="[a-z|]*" name="android:|<attr name="android:|g' {} +
res=""
packages="com.android.OpenMtaSDK:com.wang.avi"
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
  [ -f "$dir/AndroidManifest.xml" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  packages="$packages:$package"
done
assets=""
if [ -d src/main/assets ]; then assets="-A src/main/assets"; fi
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
  -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
