# Unpacks the AARs that Maven copied to target/aar (Maven puts none on a class path)
# and makes R and resources.ap_ from the app's res and theirs with Debian's aapt.
set -e
cd target
res="-S ../src/main/res" packages=
for aar in aar/*.aar; do
	n=x/$(basename $aar .aar)
	mkdir -p $n && unzip -qo $aar -d $n
	case $n in
	*/monitor-*) cp $n/classes.jar monitor.jar; continue ;;
	*/espresso-*) continue ;;
	esac
	for jar in $n/classes.jar $n/libs/*.jar; do [ ! -f $jar ] || unzip -qo $jar -d classes -x 'META-INF/*'; done
	if [ -d $n/res ]; then
		find $n/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
		res="$res -S $n/res"
	fi
	[ ! -s $n/R.txt ] || packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
	$res --extra-packages ${packages#:} -J generated-sources/r -F resources.ap_
