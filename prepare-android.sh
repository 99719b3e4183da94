#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path: this unzips each AAR that
# copy-dependencies left in target/aar, with its classes.jar and libs/*.jar, into target/classes,
# then compiles src/main/res with the AARs' resources through aapt, which writes R for com.yy.ttwo,
# com.yy.base and each library package, and target/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
pkgs=(com.yy.base)
for aar in "$t"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    d="$t/aar-x/$name"
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/classes"; fi
    done
    # com.android.support: classes only, its resources clash with androidx's
    case "$name" in support-*) continue ;; esac
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"); fi
done
rm -rf "$t/aar"
for aar in "$t"/aar-test/*.aar; do
    unzip -qo "$aar" classes.jar -d "$t/aar-x/test"
    unzip -qo "$t/aar-x/test/classes.jar" -d "$t/test-classes"
done
rm -rf "$t/aar-test"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F "$t/resources.ap_"
echo "android_resource_apk=$PWD/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
