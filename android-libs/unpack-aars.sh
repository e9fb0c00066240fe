#!/bin/bash
# Unpacks every AAR copied to target/aar-files: the classes of its classes.jar go into the
# jar's classes, its res/, R.txt and AndroidManifest.xml under META-INF/aar/<groupId.artifactId>/.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p classes/META-INF/aar work
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "work/$name" && mkdir -p "work/$name"
  unzip -q -o "$aar" -d "work/$name"
  if [ -f "work/$name/classes.jar" ]; then
    unzip -q -o "work/$name/classes.jar" -d classes -x 'META-INF/MANIFEST.MF' || [ $? -eq 11 ]
  fi
  mkdir -p "classes/META-INF/aar/$name"
  for part in res R.txt AndroidManifest.xml; do
    if [ -e "work/$name/$part" ]; then cp -r "work/$name/$part" "classes/META-INF/aar/$name/"; fi
  done
done
