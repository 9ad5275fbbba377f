#!/usr/bin/env bash
# Starts the stub backend (stubs/server) on 127.0.0.1, port $1 (default 8080); the app's base URL is then
# http://127.0.0.1:<port>/api/.
set -euo pipefail
cd "$(dirname "$0")"
GSON=~/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar
[ -f "$GSON" ] || mvn -B -q dependency:get -Dartifact=com.google.code.gson:gson:2.8.5
rm -rf ../../target/stub-server && mkdir -p ../../target/stub-server
javac -cp "$GSON" -d ../../target/stub-server $(find src -name '*.java')
exec java -cp "$GSON:../../target/stub-server" stubserver.StubServer "${1:-8080}"
