#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml). Copies src/main/java and stubs/app to target/src, less the files listed
# under "Kept out of the build" in README.md; unpacks the AARs that maven-dependency-plugin copied to target/aar and puts their classes in
# target/classes; compiles src/main/res + every AAR's res with Debian's aapt (v1) into target/resources.apk and R.java
# files, and writes the file Robolectric reads.
# Usage: aapt.sh APP_PACKAGE EXTRA_R_PACKAGES(a:b:c)
set -euo pipefail
T=target A=target/aar R=target/generated-sources/r
rm -rf $T/src && mkdir -p $T/src && cp -r src/main/java/. $T/src/
if [ -d stubs/app ]; then cp -r stubs/app/. $T/src/; fi
sed -n '/^## Kept out of the build/,/^## /s/^- `\([^`]*\)`.*/\1/p' README.md | while read -r f; do rm -f "$T/src/$f"; done
for f in $A/*.aar; do rm -rf "${f%.aar}"; unzip -qo "$f" -d "${f%.aar}"; done
# Maven puts no AAR on a class path: their classes go to target/classes, which every class path has
for j in $A/*/classes.jar $A/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
# aapt v1 rejects aapt2-only syntax in AAR res: inline <macro>s; <id name> -> <item type="id">; drop android:lStar
# (API 31; its R.styleable index is aliased below) and @android:color/system_* (API 31); no format= on a
# redeclared android: attr; a % dimen needs format="fraction"; a forward @id/ in a layout needs @+id/
sed -n 's#.*<macro name="\([^"]*\)">\(.*\)</macro>.*#s|@macro/\1\\b|\2|g#p' $A/*/res/values/values.xml > $T/macros.sed
find $A/*/res -name '*.xml' -exec sed -i -f $T/macros.sed -e '/<macro /d' \
  -e 's#<id name=#<item type="id" name=#g; s#<attr name="android:lStar"/>##g; s# android:lStar="[^"]*"##g' \
  -e 's#@android:color/system_[a-z0-9_]*#\#ff808080#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
find $A/*/res -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
# an R class for each AAR whose R.txt is not empty, and for the packages given
pkgs=$(for d in $A/*/; do [ -s $d/R.txt ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml; done | paste -sd:)
rm -rf $R && mkdir -p $R $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 -M src/main/AndroidManifest.xml \
  -S src/main/res $(printf -- '-S %s ' $A/*/res) $([ -d src/main/assets ] && echo -A src/main/assets) \
  --extra-packages "$pkgs:$2" -I /usr/share/android-framework-res/framework-res.apk -J $R -F $T/resources.apk
find $R -name R.java -exec sed -i 's/^\( *public static final int \)\(\w*\)_lStar = \([0-9]*\);/&\n\1\2_android_lStar = \3;/' {} +
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/$T/resources.apk" "$PWD/src/main/AndroidManifest.xml" "$1" > $T/test-classes/com/android/tools/test_config.properties
