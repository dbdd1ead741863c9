#!/usr/bin/env bash
# Build step run by pom.xml (antrun, generate-sources): unpacks the AARs that the dependency plugin
# copied into target/aars (their classes.jar and libs/*.jar into target/classes, so javac and
# surefire see them), links the app's resources with theirs through Debian's aapt (which writes
# com.evrator.R and each library's R into target/generated-sources/r, and target/resources.ap_),
# and writes the test_config.properties that tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
if [ "$(cat $T/aar/.done 2>/dev/null)" != "$(ls -l $T/aars)" ]; then
    rm -rf $T/aar && mkdir -p $T/aar
    for f in $T/aars/*.aar; do
        d=$T/aar/$(basename "$f" .aar)
        unzip -q -o "$f" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -qq -o "$j" -d $T/classes -x "META-INF/*" 2>/dev/null || true
        done
    done
    ls -l $T/aars > $T/aar/.done
fi
# The res of savedstate and lifecycle-* uses <id name=.../>, which this aapt can't read: their ids
# are declared in src/main/res/values/ids_lifecycle.xml instead; their packages are still named.
res=(); pkgs=()
for d in $T/aar/*/; do
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    case "$(basename "$d")" in savedstate-*|lifecycle-*) continue ;; esac
    res+=(-S "$d/res")
done
# The NiceVideoPlayer stand-in's in-tree controller (com.xiao.nicevideoplayer) reads its layout
# through that package's own R.
pkgs+=(com.xiao.nicevideoplayer)
# The app's assets (src/main/assets) go into the resource package too, where Robolectric reads them.
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${assets[@]}" "${res[@]}" --auto-add-overlay \
    -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.evrator
PROPS
