#!/bin/bash
# Usage: build-resources.sh ANDROID_ALL_JAR MONITOR_AAR
# Packages the manifest and res/ into target/app.ap_ with the ids of R.java, and takes out the AAR's classes.
set -e
mkdir -p target/public/values
{
  echo '<resources>'
  awk '/static final class/ { type = $5 }
    /public static int/ {
      sub(/;/, ""); name = $4
      if (type == "style") gsub(/_/, ".", name)
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6
    }' src/main/java/com/zenlato/garcom/R.java
  echo '</resources>'
} > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1" -F target/app.ap_
cd target && jar xf "$2" classes.jar
