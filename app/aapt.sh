#!/usr/bin/env bash
# Builds the merged resource table with Debian's aapt (v1), linked against Debian's framework-res.apk:
#   the app's res + every AAR's res  ->  OUT/resources.ap_ (binary resources and manifest, for Robolectric)
#   R.java for the app's packages and, via --extra-packages, for every AAR package (the same ids).
# Usage: aapt.sh AARS_DIR MAIN_DIR OUT_DIR R_DIR   (MAIN_DIR holds AndroidManifest.xml and res/)
set -euo pipefail
AARS=$1; MAIN=$2; OUT=$3; RDIR=$4
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$OUT" "$RDIR"; mkdir -p "$OUT/assets" "$RDIR"
# the app's assets (src/main/assets, e.g. the onboarding SDK's state lists), packed into resources.ap_ (-A): Robolectric's
# binary resources read the assets from there, not from OUT/assets
if [ -d "$MAIN/assets" ]; then cp -r "$MAIN/assets/." "$OUT/assets/"; fi
# the packages that the code imports R from, beside the manifest's own
pkgs=(app app.translations com.ballysbet.us.offeringcomponent com.pritebex.ballysports.designsystem com.pritebex.ballysports.ui com.pritebex.ballysports.uicomponents
      com.pritebex.jalvedor com.ralvonex.elevatesdk com.ralvonex.onboardingsdk)
args=(-S "$MAIN/res")
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # in a copy: aapt v1 lacks aapt2's shorthand <id name="x"/>, and framework-res.apk (API 29) lacks
    # the newer framework attributes that some AARs name (android:lStar); those are dropped (R gets lStar back below)
    n=$(basename "$d"); mkdir -p "$OUT/aar-res/$n"; cp -r "$d/res" "$OUT/aar-res/$n/"
    find "$OUT/aar-res/$n/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' -e 's#android:lStar="[^"]*"##g' \
      -e 's#<item name="android:lStar">[^<]*</item>##g' {} +
    # aapt2's <macro>s are inlined where they are used, and a format that an AAR gives a framework
    # attribute is dropped (aapt v1 takes it for a second definition)
    if grep -q '<macro ' "$OUT/aar-res/$n/res/values/values.xml" 2>/dev/null; then
      sed -n -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' "$OUT/aar-res/$n/res/values/values.xml" > "$OUT/aar-res/$n.macros.sed"
      find "$OUT/aar-res/$n/res" -name '*.xml' -exec sed -i -E -f "$OUT/aar-res/$n.macros.sed" -e 's#<macro name="[^"]*">[^<]*</macro>##g' {} +
    fi
    find "$OUT/aar-res/$n/res" -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # aapt v1 takes no fraction nor bare number as a <dimen>: such a dimen becomes an item of that format
    find "$OUT/aar-res/$n/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+)</dimen>#<item name="\1" type="dimen" format="float">\2</item>#g' {} +
    # aapt v1 links an @id/ only to an id defined before it: each layout defines the ids it names
    find "$OUT/aar-res/$n/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    # variants for API 30 and up name framework resources that framework-res.apk (API 29) lacks
    find "$OUT/aar-res/$n/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
    args+=(-S "$OUT/aar-res/$n/res")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" "${args[@]}" \
  -I "$FRAMEWORK" -J "$RDIR" -F "$OUT/resources.ap_" -A "$OUT/assets" \
  --extra-packages "$extra"
# androidx.core's code reads R.styleable.ColorStateListItem_android_lStar (every ColorStateList it inflates), which
# the dropped android:lStar took out of each R: the styleable gets it back at its public id (0x01010647, API 31),
# which Robolectric's framework has, in its sorted place (after the other android: attrs)
find "$RDIR" -name R.java -exec perl -0pi -e 's/(int\[\] ColorStateListItem = \{\s*)((?:0x01\w{6}, )*)/$n = ($2 =~ tr|,||); "$1${2}0x01010647, "/e
  and s/(ColorStateListItem_(?!android_)\w+ = )(\d+);/$1.($2+1).";"/ge
  and s/(\n(\s*)public static final int ColorStateListItem_android_color = \d+;)/$1\n$2public static final int ColorStateListItem_android_lStar = $n;/' {} +
echo "aapt: $(( ${#args[@]} / 2 )) res folders, $(echo "$extra" | tr ':' '\n' | wc -l) extra R packages -> $OUT/resources.ap_"
