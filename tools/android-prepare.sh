#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources (env: TARGET BASEDIR APP_PACKAGE EXTRA_PACKAGES_FILE FRAMEWORK_RES).
# 1) AAR classes.jar (+ libs/*.jar) -> target/classes (main) and target/test-classes (test AARs); SmartRefreshLayout jetified
# 2) aapt: R.java for the app + extra packages + every AAR package, and the linked resources APK
# 3) Robolectric binary-resources config: target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

explode() { # $1 = dir of *.aar (copied by maven-dependency-plugin), $2 = classes dir
  mkdir -p "$2"
  local stamp="$2/.aars-exploded"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    local key d; key=$(basename "$a" .aar); d="$1/$key"
    grep -qx "$key" "$stamp" 2>/dev/null && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || true
    done
    echo "$key" >> "$stamp"
  done
}
explode "$TARGET/aars/main" "$TARGET/classes"
explode "$TARGET/aars/test" "$TARGET/test-classes"
# SmartRefreshLayout 2.x is built against the support library: its names of the scrolling views it looks for
# (RecyclerView, NestedScrollView, ViewPager, AppBarLayout, ...) become AndroidX ones, as Gradle's Jetifier does
java "$BASEDIR/tools/Jetify.java" "$TARGET/classes/com/scwang"

# resources: app res first (highest priority), then each AAR's res; merged into one folder
# (aapt v1 cannot take the libraries' res as overlays: the same attr is defined in several of them)
res_dirs=("$BASEDIR/src/main/res")
rtxt_args=()
pkgs=$(grep -v "^#" "$EXTRA_PACKAGES_FILE" | paste -sd: -)
for d in "$TARGET"/aars/main/*/; do
  [ -d "${d}res" ] && res_dirs+=("${d}res")
  if [ -f "${d}AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && pkgs="$pkgs:$p"
    [ -n "$p" ] && [ -f "${d}R.txt" ] && ! grep -qx "$p" "$EXTRA_PACKAGES_FILE" && rtxt_args+=("$p=${d}R.txt")
  fi
done
java "$BASEDIR/tools/ResMerge.java" "$TARGET/android/merged-res" "${res_dirs[@]}"
res_args=(-S "$TARGET/android/merged-res")
pkgs=$(echo "$pkgs" | tr ':' '\n' | grep -v '^$' | sort -u | paste -sd: -)
gen="$TARGET/generated-sources/r"; out="$TARGET/android"
rm -rf "$gen"; mkdir -p "$gen" "$out"
asset_args=(); [ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}" \
  --custom-package "$APP_PACKAGE" --extra-packages "$pkgs" \
  -J "$gen" -F "$out/resources.ap_"
# library R classes: only their own symbols (aapt v1 writes every symbol into every package)
# module R classes: only the symbols that the selected sources name through them
java "$BASEDIR/tools/RFilter.java" "$gen" "${rtxt_args[@]}" --src="$TARGET/selected-src" --src="$BASEDIR/src/test/java" --modules="$EXTRA_PACKAGES_FILE" --app="$APP_PACKAGE"

mkdir -p "$out/assets" "$TARGET/test-classes/com/android/tools"
assets="$out/assets"; [ -d "$BASEDIR/src/main/assets" ] && assets="$BASEDIR/src/main/assets"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-prepare: $(echo "$pkgs" | tr ":" "\n" | wc -l) R packages"
