#!/bin/bash
# build-resources.sh ANDROID_ALL_JAR MONITOR_AAR: packages the manifest and res/ into target/app.ap_
# with the ids of R.java, and takes the AAR's classes out for the tests.
set -e
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" } END { print "</resources>" }
  /static final class/ { type = $5 }
  /public static int/ {
    sub(/;/, ""); name = $4
    if (type == "style") gsub(/_/, ".", name)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6
  }' src/main/java/com/zenlato/garcom/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1" -F target/app.ap_
cd target && jar xf "$2" classes.jar
