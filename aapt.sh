# Unpacks the AARs given; links their res/ and the app's into R and the apk Robolectric reads.
set -e
t=target; mkdir -p $t/aar $t/classes/com/android/tools $t/r
for f; do
  d=$t/aar/${f##*/}; unzip -qo $f -d $d; unzip -qo $d/classes.jar -d $t/classes
  pkgs+=$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-):
  [ -d $d/res ] && res+=" -S $d/res" && find $d/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
    -e 's/"@id\//"@+id\//g' -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/r --extra-packages ${pkgs%:} -F $t/app.ap_
javac -nowarn -d $t/classes $(find $t/r -name R.java)
echo android_resource_apk=$t/app.ap_ > $t/classes/com/android/tools/test_config.properties
