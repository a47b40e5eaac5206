# Makes R.java for the app and every library package, and the resource package (with the assets)
# that Robolectric reads through test_config.properties. Skipped when nothing changed.
set -e
T=target; S=(); P=()
[ -f $T/resources.ap_ ] && [ -f $T/test-classes/com/android/tools/test_config.properties ] && \
  [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aar -newer $T/resources.ap_ -print -quit)" ] && exit 0
for d in $T/aar/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); P+=("$p")
  [ -d "$d/res" ] && [[ $p != androidx.* ]] && S+=(-S "${d}res")
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd:)"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=learn.web.php\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
