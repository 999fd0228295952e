#!/usr/bin/env bash
# Stand-in for the app's web service: starts (default) or stops stubs/PmisServer.java on
# 127.0.0.1 ports 80 and 443. It fetches org.json and makes the https keystore in target/stub.
set -e
cd "$(dirname "$0")/.."
dir=target/stub
running() { [ -f $dir/pid ] && kill -0 "$(cat $dir/pid)" 2>/dev/null; }
case "${1:-start}" in
start)
  running && exit 0
  mkdir -p $dir
  [ -f $dir/json.jar ] || mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy \
    -Dartifact=org.json:json:20250517 -Dmdep.stripVersion=true -DoutputDirectory=$dir
  [ -f $dir/keystore.p12 ] || keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname CN=pmis-service.example -ext SAN=dns:pmis-service.example,dns:sync-server.example,dns:reports.example,dns:pmis-sync.example,dns:upload.example -storetype PKCS12 \
    -keystore $dir/keystore.p12 -storepass changeit -keypass changeit
  nohup java -cp $dir/json.jar stubs/PmisServer.java $dir/keystore.p12 changeit > $dir/server.log 2>&1 &
  echo $! > $dir/pid
  for i in $(seq 100); do
    grep -q listening $dir/server.log && exit 0
    running || break
    sleep 0.2
  done
  cat $dir/server.log
  exit 1
  ;;
stop)
  running && kill "$(cat $dir/pid)"
  rm -f $dir/pid
  ;;
esac
