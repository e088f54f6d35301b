#!/usr/bin/env bash
# Starts the program: the stand-in backend (stubs/backend) on 127.0.0.1, then the launcher activity
# under Robolectric pointed at it; leaves target/start-screen.png and prints the texts on the screen.
# Usage: tools/start.sh [port]
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${1:-8089}
mvn -B -q test-compile
GSON=$(ls ~/.m2/repository/com/google/code/gson/gson/2.8.9/gson-2.8.9.jar)
java -cp "target/test-classes:$GSON" backend.BackendServer "$PORT" stubs/backend/seed.json &
BACKEND=$!
trap 'kill $BACKEND' EXIT
mvn -B -q surefire:test -Dtest=StartScreen -Dplugelite.base_url="http://127.0.0.1:$PORT/WS/"
