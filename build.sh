#!/bin/bash
# Resolves the dependencies, packs the resources under R's ids into target/res.apk, runs the test.
set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -DoutputDirectory=target/d
cd target
unzip -qo d/monitor-*.aar classes.jar
awk '{sub(/;/,"")} /^package/{p=$2} /class/{t=$5} /=/{print p":"t"/"$4" = "$6}' ../src/main/java/ru/ixtania/mobile/shefroll/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -o res.apk --manifest ../src/main/AndroidManifest.xml -I d/android-all-*.jar --stable-ids ids.txt res.zip
cd ..
mvn test
