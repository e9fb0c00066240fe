#!/bin/bash
# Build step run by Maven in generate-sources:
#  1. copies src/main/java to target/build-src, less the sources named in build/sources-out.txt
#     (those that do not compile yet; the list only shrinks);
#  2. runs Debian's aapt over the app's res/ and the AndroidX libraries' res/ (from
#     target/aar-res), writing the R classes and target/vocaphone-resources.ap_;
#  3. writes Robolectric's test_config.properties, which points at that apk, the manifest
#     and the assets.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=${1:-$root/target}
try=${2:-}

rm -rf $t/build-src && mkdir -p $t/build-src
mkdir -p $t
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $t/all-sources.txt
{ grep -v '^\s*#' build/sources-out.txt || true; } | sed '/^\s*$/d' | sort -u > $t/sources-out.sorted
if [ -n "$try" ]; then
  sort -u "$try" | comm -23 $t/sources-out.sorted - > $t/sources-out.tried && mv $t/sources-out.tried $t/sources-out.sorted
fi
comm -23 $t/all-sources.txt $t/sources-out.sorted > $t/sources-in.txt
(cd src/main/java && xargs -r -a "$t/sources-in.txt" cp --parents -t "$t/build-src")

# The AAR resources, in the form that aapt 1 reads: <id name=".."/> becomes <item type="id">,
# and attributes newer than the framework apk that aapt is given are dropped.
rm -rf $t/aapt-res && mkdir -p $t/aapt-res
cp -r $t/aar-res/META-INF/aar/. $t/aapt-res/
find $t/aapt-res -path '*/values*' -name '*.xml' | xargs sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr name="android:lStar"\/>/d'
args=() packages=()
for d in $t/aapt-res/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p $t/generated-sources/r
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk "${assets[@]}" \
  -J $t/generated-sources/r -F $t/vocaphone-resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

mkdir -p $t/generated-test-resources/com/android/tools
cat > $t/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$t/vocaphone-resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.cytavex.vocaphone
PROPS
