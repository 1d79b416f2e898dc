set -e
test -f /usr/bin/aapt -a -f /usr/share/java/ivy.jar || { apt-get update; apt-get install -y aapt ivy; }
npm i -s
rm -rf target; mkdir -p target/a target/g; cd target
C=../node_modules/@capacitor/android/capacitor/src/main V=14-robolectric-10818077
{ echo '<ivy-module version="2.0"><info organisation="x" module="x"/><dependencies defaultconf="default">'
printf '<dependency org="%s" name="%s" rev="%s"/>' androidx.appcompat appcompat 1.6.1 androidx.core core 1.12.0 androidx.activity activity 1.8.0 androidx.fragment fragment 1.6.2 androidx.coordinatorlayout coordinatorlayout 1.2.0 androidx.webkit webkit 1.12.1 org.apache.cordova framework 10.1.1 org.robolectric robolectric 4.18.1 junit junit 4.13.2 org.robolectric android-all $V
echo '</dependencies></ivy-module>'; } >ivy.xml
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'l/[artifact]-[revision].[ext]' -warn
for f in l/*.aar; do unzip -qo $f -d a/${f#l/}; done
sed -i 's/<id name=/<item type="id" name=/' a/*/res/values/values.xml
aapt package -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I l/android-all-$V.jar -S ../src/main/res -S $C/res $(printf ' -S %s' a/*/res) -A ../src/main/assets -A $C/assets -J g -F r.apk --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' a/*/AndroidManifest.xml | cut -c10- | paste -sd:)
L=$(echo l/*.jar a/*/classes.jar | tr ' ' :)
javac -d c -cp $L $(find $C/java g ../src -name '*.java')
java -cp c:../src/test/resources:$L org.junit.runner.JUnitCore de.bribelio.levi.scan.MainActivityTest
