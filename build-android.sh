#!/bin/sh
# Builds what the Android Gradle plugin would, for Maven: the AARs that dependency:copy-dependencies
# left in target/aar are unpacked and their classes join the build output (test AARs the test
# output), aapt links the resources into target/resources.ap_ and writes R for the app and for
# each library that has resources, and test_config.properties tells Robolectric where all that is.
# Its one argument is the framework-res.apk to link against (the pom's framework.res).
set -e
cd "$(dirname "$0")"
framework_res=$1
target=$PWD/target
res=''
packages=''
for scope in main test; do
    if [ $scope = main ]; then classes=$target/classes; else classes=$target/test-classes; fi
    mkdir -p "$classes"
    for aar in "$target"/aar/$scope/*.aar; do
        [ -f "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        [ -f "$dir/classes.jar" ] && (cd "$classes" && jar xf "$dir/classes.jar")
        if [ $scope = main ] && [ -d "$dir/res" ]; then
            res="$res -S $dir/res"
            packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
        fi
    done
done
mkdir -p "$target/generated-sources/r"
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I "$framework_res" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "${packages#:}"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zalrovik.messagemakerforwhatsapp
PROPERTIES
