#!/bin/sh
# Unpacks the AAR dependencies into target/ and links the app's and their resources with aapt,
# which writes com.lansatec.dsp.R and an R for each library package.
set -e
T=${1:-target}
mkdir -p $T/classes $T/generated-sources/r $T/aar-x
S="-S stubs/res"
PACKAGES="com.warkiz.widget"
for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d $T/classes
    [ -d "$d/res" ] && S="$S -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PACKAGES="$PACKAGES${PACKAGES:+:}$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$PACKAGES" \
    -J $T/generated-sources/r -F $T/resources.ap_
