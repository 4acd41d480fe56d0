#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks each AAR that copy-dependencies left in target/aar,
# puts its classes in target/classes, and links the app's resources with theirs through aapt into
# R classes (target/generated-sources/r) and a resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
target=target
gen=$target/generated-sources/r
apk=$target/resources.ap_
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"
packages=()
res_dirs=(-S src/main/res)
for aar in "$target"/aar/*.aar; do
	dir=${aar%.aar}
	rm -rf "$dir"
	unzip -q -o "$aar" -d "$dir"
	if [ -f "$dir/classes.jar" ]; then
		unzip -q -o "$dir/classes.jar" -d "$target/classes"
	fi
	packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
	if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
		res_dirs+=(-S "$dir/res")
	fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
	-M src/main/AndroidManifest.xml \
	-I /usr/share/android-framework-res/framework-res.apk \
	"${res_dirs[@]}" -A src/main/assets -J "$gen" -F "$apk"
echo "android_resource_apk=$(pwd)/$apk" > "$target/test-classes/com/android/tools/test_config.properties"
