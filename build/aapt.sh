#!/bin/bash
# Unpacks each Android archive (aar) that Maven copied to target/aars: its classes go to target/classes,
# its resources (mended for Debian's aapt 1) join the app's when aapt makes R and target/resources.ap_.
set -e
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r
RES=() PKGS=()
for aar in $T/aars/*.aar; do
    n=$(basename "$aar" .aar)
    d=$T/aar/$n
    if [ ! -f "$d/.done" ]; then
        rm -rf "$d"; mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
        if [ -d "$d/res" ]; then
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
            find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
        fi
        touch "$d/.done"
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        RES+=(-S "$d/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -m -J $T/generated-sources/r \
    -F $T/resources.ap_ --extra-packages "$EXTRA"
