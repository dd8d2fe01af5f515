#!/usr/bin/env bash
# Starts the stand-in server (stubs/java/stubserver) on this machine, then the app in its host,
# Robolectric: it prints the screen that shows and writes a screenshot to target/start/.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/server.classpath -Dmdep.includeScope=runtime
java -cp "target/classes:$(cat target/server.classpath)" stubserver.StubServer &
server=$!
trap 'kill -TERM $server' EXIT
sleep 2
mvn -B -q surefire:test -Dtest=StartApp -DtrimStackTrace=false
