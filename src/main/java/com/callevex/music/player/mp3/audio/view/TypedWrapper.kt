/*
 * Wraps one untyped value and exposes it through many interfaces: ad-manager delegate, object
 * factory, manifest parser, one-event cue timeline, file channel opener, header list builder,
 * push-message bundle reader, splash ad starter, menu action handler and Vungle ad listener. The
 * constructor that was used sets kind and value. Each method casts value to the one type it needs,
 * so calling a method that does not match how the instance was built makes the cast throw
 * ClassCastException. Among the methods, only addEntry looks at kind. A shared instance built with
 * kind 0 is available through getInstance.
 */
package com.callevex.music.player.mp3.audio.view

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.callevex.music.player.mp3.audio.ui.activity.LoadingActivity
import com.callevex.music.player.mp3.audio.ui.dialog.DialogMusicPlayingMenu
import com.vungle.mediation.VungleInterstitialAdapter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.MissingFormatArgumentException
import org.json.JSONArray
import org.json.JSONException
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class TypedWrapper : AdManager3, ObjectFactory, ManifestXmlParser, CueTimeline, ChannelOpener, ValueProvider, MenuActionHandler, VungleAdListener {



    companion object {

        @JvmField
        val lock = InstanceLock(1)
        /**
         * Volatile so a thread that reads a non-null instance outside the lock also sees the fully
         * built object.
         */
        @Volatile
        @JvmField
        var instance: TypedWrapper? = null
        @JvmStatic
        fun getInstance(): TypedWrapper {
            // Double-checked creation: the outer test skips locking once the instance exists, and
            // the inner test inside the lock keeps two racing threads from both constructing one.
            if (instance == null) {
                synchronized(TypedWrapper::class.java) {
                    if (instance == null) {
                        // Kind 0 falls into the constructor's default branch, so the shared
                        // instance holds Defaults.instance.
                        instance = TypedWrapper(0)
                    }
                }
            }
            return instance!!
        }


        @JvmStatic
        fun trimGcmPrefix(key: String) {
            if (key.startsWith("gcm.n.")) {
              key.substring(6)
            }
        }


       @JvmStatic
       fun isNotificationFlagSet(bundle: Bundle): Boolean {
            // Accepts the flag under either key form, so "gcm.n.e" is also tried as
            // "gcm.notification.e". Only the exact string "1" counts as set, and a missing key
            // yields false.
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }




    @JvmField
    val kind:Int

    @JvmField
    var value: Any? = null

    /**
     * flag is not read, and value stays null until it is assigned through the public field.
     */
    constructor(kind:Int,flag:Boolean){
        this.kind = kind
    }




    /**
     * Stores the given value as is, without checking that it matches kind.
     */
    constructor(value:Any?,kind: Int) {
        this.kind = kind
        this.value = value
    }



    constructor(kind:Int) {
        this.kind = kind

        // Only kinds 1, 9, 16 and 18 get a dedicated starting value; every other kind, including
        // 0, gets Defaults.instance.
        when(kind){

            1->{
                value = HashMap<Any,Any>()
            }
            9->{
                // Flat name/value list used by addPair, getHeader, removeHeader and toStringArray;
                // a capacity of 20 fits ten pairs before the list grows.
                value =ArrayList<Any>(20)
            }
            16->{
                // Multimap builder that the non-9 branch of addEntry writes into.
                value =HeaderMultimapBuilder(7)
            }
            18->{

                try{
                    value = XmlPullParserFactory.newInstance()
                }catch ( e:XmlPullParserException){
                    // Factory creation failure is rethrown unchecked with the original as its
                    // cause.
                    throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
                }

            }
            else->{
                value = Defaults.instance
            }


        }
    }

    constructor(context: Context) {
        kind = 10
        val contextHelper = ContextHelper(context)
        this.value = contextHelper

    }

    constructor(bundle: Bundle) {
        kind = 13
        // Copies the bundle, so later puts or removes on the caller's bundle do not show through
        // getValue or filterBundle.
        this.value = Bundle(bundle);
    }
    constructor(appLovinSdk: AppLovinSdk, appLovinAdSize: AppLovinAdSize, context: Context) {
        kind = 2
        this.value = AppLovinAdView(appLovinSdk, appLovinAdSize, context)

    }
    override fun  get(): Any {
        // value must implement ContextHolder; each call builds a new EventsDbHelper on its context
        // for the named events store at EventsDbHelper.schemaVersion.
        val context = (this.value as ContextHolder).context as Context
        return EventsDbHelper(context,"com.google.android.datatransport.events",
        EventsDbHelper.schemaVersion)
    }




    fun  addPair(name:String, value:String) {
        // Pairs are stored flat, with a name at an even index and its value right after it; the
        // list stays even in length while only addPair and removeHeader change it.
        val namesAndValues = this.value as ArrayList<String>
        namesAndValues.add(name);
        // Only the value is trimmed; the name is kept as given.
        namesAndValues.add(value.trim().toString());
    }


    fun build(): ProductSpec {
        // value must hold the product type string here; a null value is rejected before
        // ProductSpec reads this wrapper.
        val productType = this.value as String?

        productType ?: throw IllegalArgumentException("Product type must be set")

        return ProductSpec(this)


    }


    fun  addEntry(name:String,  value:String) {
        // Kind 9 keeps headers in the flat list after validating them; any other kind stores them
        // in the builder's map, with one list of values per standardized name.
        when(kind){

             9->{
                HeaderValidator.validateName(name);
                HeaderValidator.validateValue(value, name);
                addPair(name, value);
            }
            else->{

                 // Names are trimmed and standardized, so differently written forms of one header
                 // share a single list.
                 val name = HeaderNames.standardize(name.trim());

                 val value = value.trim();
                 val builder = this.value as HeaderMultimapBuilder

                 EntryChecks.requireEntry(name, value);

                 // A name seen for the first time has no list yet, so one is created and stored
                 // before the value is added; repeated names append in arrival order.
                 val values = (builder.map as ValueListMap).get(name) as MutableCollection<String>?


                 if (values == null) {
                     var valuesList = ArrayList<String>()
                     (builder.map as ValueListMap).put(name, valuesList)
                     valuesList.add(value);
                 } else {
                     values.add(value);
                 }
             }
        }
    }



     override fun  showAd(context: Context,  layout:  FrameLayout,  adUnit:  AdUnit,  callback:  AdCallback) {

        // Delegates to the wrapped manager when present; a null value takes the fallback branch.
        val manager = this.value as AdManager3?
        if ( manager != null ){
            manager.showAd(context,layout,adUnit,callback)
        }else{
            val encoded = byteArrayOf(61, -123, -14, 64, 14, 86, 105, -106, 17, -88, -3, 64, 14, 89, 107, -127, 34, -20, -39, 82, 64,
                86, 121, -120, 60)
            val mask = byteArrayOf(80, -52, -80, 33, 96, 56, 12, -28)
            var index = 0
            var maskIndex = 0
            while (index < 25) {
                if (maskIndex >= 8) {
                    maskIndex = 0
                }
                encoded[index] = (encoded[index].toInt() xor mask[maskIndex].toInt()).toByte()
                index++
                maskIndex++
            }
            String(encoded, StandardCharsets.UTF_8)
            // With no manager, the only visible effect is that the callback owner's click cover
            // view is hidden.
            val layoutClickAdCover = callback.owner.requireBinding().layoutClickAdCover
            ViewExtensions.hide(layoutClickAdCover)
        }




    }

    @Throws(IOException::class)
    override fun parse( uri: Uri,  input: DataSpecOpener): Any? {
        try {
            // value must be the XmlPullParserFactory from kind 18; each call makes a fresh parser,
            // so one wrapper can parse several manifests.
            val xmlPullParser = (this.value as XmlPullParserFactory).newPullParser()
            // A null encoding leaves the parser to detect the charset from the input.
            xmlPullParser.setInput(input, null as String?)
            return StreamingMediaElementParser(uri.toString()).parseElement(xmlPullParser) as StreamingManifest
        } catch (e: XmlPullParserException) {
            // Malformed XML surfaces as a media parsing error with no message, while I/O errors
            // pass through as IOException.
            throw MediaParsingException.forMalformedManifest(null as String?, e)
        }
    }

    override fun construct():Any{

        // value must hold the Class to instantiate; allocation goes through the shared
        // InstanceAllocator, and any failure is wrapped in a message naming the type.
        val type = this.value as Class<*>
        try {
            return InstanceAllocator.shared.allocate(type)
        } catch (e: Exception) {
            throw RuntimeException(
                (("Unable to create instance of " + type) + ". Registering an InstanceCreator"
                        ) + " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e)
        }
    }


    fun parseKeyValue(value: String) {
        // The search starts at index 1, so a leading colon belongs to the name: ":path:/a" gives
        // name ":path" and value "/a", while "x:y" gives "x" and "y".
        val i = value.indexOf(':', 1);
        if (i != -1) {
            val substring = value.substring(0, i);
            val substring2 = value.substring(i + 1);
            addPair(substring, substring2);
        } else if (value[0] == ':') {
            addPair("", value.substring(1));
        } else {
            // With no colon at all, the whole line becomes the value under an empty name.
            addPair("", value);
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openChannel(): FileChannel {
        // value must be a File; a missing file throws FileNotFoundException, and closing the
        // returned channel is left to the caller.
        return FileInputStream(this.value as File).getChannel();
    }


    override fun onIndexChanged(index: Int) {

    }

    override fun  pauseAd( layout:  FrameLayout) {
        val manager = this.value as AdManager3?
        if (manager != null){
            manager.pauseAd(layout)
        }
    }





    /**
     * The timeline has one event at time 0, and the whole wrapped list is returned for any
     * requested time.
     */
    override fun getCues(eventTimeUs: Long): List<Any?> {
        return this.value as List<Any?>
    }

    override fun getEventTime(index: Int): Long {
        return 0;
    }

    override fun getEventTimeCount():Int {
        return 1;
    }

    /**
     * -1 reports that no later event exists, consistent with the single event at time 0.
     */
    override fun getNextEventTimeIndex(eventTimeUs: Long): Int {
        return -1;
    }

    fun completeDeferred(result: Bb){

        // value must be the ResultDeferred that receives result.
        val deferred = this.value as ResultDeferred

        deferred.complete(result)


    }

    override fun resumeAd(layout: FrameLayout) {
        // Same null-tolerant delegation as pauseAd.
        val manager = this.value as AdManager3?
        if (manager != null){
            manager.resumeAd(layout)
        }
    }

    override fun releaseAd(group: ViewGroup) {
        // Same null-tolerant delegation as pauseAd.
        val manager = this.value as AdManager3?
        if (manager != null){
            manager.releaseAd(group)
        }
    }

    fun filterBundle(): Bundle {

        // Removes from the copy while iterating the original's keys, so the loop never walks a set
        // it is changing.
        val b = this.value as Bundle
        val bundle = Bundle(b)
        for (str in b.keySet()) {
            // Keeps only keys that start with "google.c.a." plus the key "from"; for example
            // "google.c.a.c_id" stays and "gcm.n.title" is dropped.
            if (!str.startsWith("google.c.a.") && str != "from") {
                bundle.remove(str)
            }
        }
        return bundle
    }

    fun removeHeader(name:String) {
        // Walks the name positions two at a time; removing at i twice drops a name and its value.
        var i = 0;
        while (true){

           val namesAndValues = this.value as ArrayList<String>
            if (i < namesAndValues.size) {
                if (name.equals(namesAndValues[i], true)) {
                    namesAndValues.removeAt(i);
                    namesAndValues.removeAt(i);
                    // Stepping back 2 cancels the advance below, so the pair that slid into index
                    // i is checked too; every case-insensitive match is removed.
                    i -= 2;
                }
                i += 2;
            }else{
                break
            }

        }

    }
    /**
     * Names are compared ignoring case, and null is returned when no pair matches.
     */
    fun getHeader( name:String):String? {
        val namesAndValues = this.value as ArrayList<String>
        // names sit at even indices, each followed by its value; search from the last pair
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    fun toStringArray():HeaderList {
        val namesAndValues = this.value as ArrayList<String>
        // Copies the flat list into an array in stored order, so the result does not follow later
        // changes to this wrapper.
        return HeaderList(
            namesAndValues.toTypedArray()
        )
    }


    fun getBoolean( str:String):Boolean {
        val str = getValue(str);
        // True for "1" or for "true" in any letter case; null, empty or any other text gives
        // false.
        return "1" == str || java.lang.Boolean.parseBoolean(str);
    }

    fun getInteger( str:String):Int? {
        val value = getValue(str);
        // A missing or empty value gives null, and non-numeric text such as "1.5" also gives null
        // instead of throwing.
        return if (TextUtils.isEmpty(value)) {
            null;
        } else try {
            Integer.parseInt(value);
        } catch (e: NumberFormatException) {
            trimGcmPrefix(str);
            null;
        }
    }
    fun getJsonArray( str:String):JSONArray? {
        val value = getValue(str);
        // Missing, empty or invalid JSON array text gives null.
        return if (TextUtils.isEmpty(value)) {
            null;
        } else try {
            JSONArray(value);
        } catch (e: JSONException) {
            trimGcmPrefix(str);
            null;
        }
    }
    fun getLocalizedString(packageName:String, resources: Resources, str:String):String? {
        val value = getValue(str);
        // A literal value wins; otherwise the key with "_loc_key" appended names a string
        // resource, so "gcm.n.title" looks up "gcm.n.title_loc_key".
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        val value2 = getValue(str + "_loc_key");
        if (TextUtils.isEmpty(value2)) {
            return null;
        }
        val identifier = resources.getIdentifier(value2, "string", packageName);
        // getIdentifier returns 0 when the package has no string resource of that name.
        if (identifier == 0) {
            trimGcmPrefix(str + "_loc_key");
            return null;
        }
        // Format arguments come from the "_loc_args" JSON array, and optString turns each element
        // into text.
        val jsonArray = getJsonArray(str + "_loc_args");
        var args: Array<String?>? = null;
        if (jsonArray != null) {
            args = arrayOfNulls<String>(jsonArray.length());
            for (i in args.indices) {
                args[i] = jsonArray.optString(i);
            }
        }
        // Without arguments the resource text is returned as is; with arguments, a format that
        // needs more of them than were supplied makes the result null.
        return if (args == null) {
            resources.getString(identifier);
        } else try {
            resources.getString(identifier, *args);
        } catch (e: MissingFormatArgumentException) {
            trimGcmPrefix(str);
            Arrays.toString(args);
            null;
        }
    }

    fun getValue( str:String):String? {
        val bundle = this.value as Bundle
        var key = str;
        // Falls back from the short prefix to the long one: "gcm.n.body" is read as
        // "gcm.notification.body" when only that key exists. Otherwise the original key is used,
        // and a missing key yields null.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val replace = if (!key.startsWith("gcm.n.")) {
                key;
            } else {
                key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(replace)) {
                key = replace;
            }
        }
        return bundle.getString(key);
    }


    fun initialize(){
        // The activity is stored in the shared coordinator, and the same activity goes to the load
        // callback; value may be null and is wrapped as is.
        val settings = AdLoadCoordinator.shared
        val activity = this.value as LoadingActivity?
        settings.activityRef = ActivityRef(activity)
        val loader = AdLoader.getInstance()
        val appOpenAdLoadCallback = SplashLoadCallback(settings,activity)



        if (TextUtils.isEmpty("")) {
            // When the loader has an ad unit id, loading starts with it; otherwise the callback is
            // posted through TaskRunner as a CallbackTask with argument 0, and no load is made.
            if (!TextUtils.isEmpty(loader.adUnitId)) {
                val encoded = byteArrayOf(-120, -106, 27, -98, 9, 21, -30, -50, -91, -128, 0, -77, 82, 86, -29, -40, -95, -100, 27,
                    -104, 5, 6, -2, -46)
                val mask = byteArrayOf(-17, -13, 111, -35, 104, 118, -118, -85)
                var index = 0
                var maskIndex = 0
                while (index < 24) {
                    if (maskIndex >= 8) {
                        maskIndex = 0
                    }
                    encoded[index] = (encoded[index].toInt() xor mask[maskIndex].toInt()).toByte()
                    index++
                    maskIndex++
                }
                String(encoded, StandardCharsets.UTF_8)
                loader.loadAd(loader.adUnitId, appOpenAdLoadCallback)
            } else {
                val encoded = byteArrayOf(-71, 27, -94, 22, 30, 75, 20, 70, -108, 13, -71, 59, 69, 8, 21, 80, -101, 19, -90, 33, 6,
                    8)
                val mask = byteArrayOf(-34, 126, -42, 85, 127, 40, 124, 35)
                var index = 0
                var maskIndex = 0
                while (index < 22) {
                    if (maskIndex >= 8) {
                        maskIndex = 0
                    }
                    encoded[index] = (encoded[index].toInt() xor mask[maskIndex].toInt()).toByte()
                    index++
                    maskIndex++
                }
                String(encoded, StandardCharsets.UTF_8)
                TaskRunner.get().post(CallbackTask(appOpenAdLoadCallback, 0))
            }
        } else {
            val encoded = byteArrayOf(-46, -61, 112, 81, -45, 89, 19, -115, -1, -43, 107, 124, -120, 26, 15, -115, -58, -46, 36, 120,
                -63, 85, 21, -56, -36, -43, 74, 125, -58, 127, 22, -104, -63, -33)
            val mask = byteArrayOf(-75, -90, 4, 18, -78, 58, 123, -24)
            var index = 0
            var maskIndex = 0
            while (index < 34) {
                if (maskIndex >= 8) {
                    maskIndex = 0
                }
                encoded[index] = (encoded[index].toInt() xor mask[maskIndex].toInt()).toByte()
                index++
                maskIndex++
            }
            String(encoded, StandardCharsets.UTF_8)
            loader.loadAd("", appOpenAdLoadCallback)
        }

    }

    override fun dismissDialog():Boolean  {

        val menu = this.value as DialogMusicPlayingMenu
        // Animation style 0 turns off the popup's exit animation so it closes at once; returning
        // true reports the action as handled.
        menu.popupWindow.setAnimationStyle(0)
        menu.dismiss()
        return true


    }

    override fun onAdClicked(ad:VungleAdRef) {
        // Each listener call below forwards to the object returned by VungleInterstitialAdapter.k,
        // only when that object is non-null, and passes the adapter itself.
        val adapter = this.value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClicked(adapter);
        }
    }

    /**
     * The end of the ad is reported onward as a close.
     */
    override fun onAdEnd( ad:VungleAdRef) {
        val adapter = this.value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClosed(adapter);
        }
    }

    override fun onAdFailedToLoad(ad:VungleAdRef, error:VungleErrorInfo) {
        // The Vungle error is mapped to a mediation error before it is forwarded.
        val adError = VungleMediationAdapter.getAdError(error)
        adError.toString();
        val adapter = this.value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdFailedToLoad(adapter, adError);
        }
    }

    /**
     * Play failures are mapped but not forwarded.
     */
    override fun onAdFailedToPlay(  ad:VungleAdRef, error:VungleErrorInfo) {
        VungleMediationAdapter.getAdError(error).toString()
    }


    override fun onAdImpression(ad:VungleAdRef) {
    }

    override fun onAdLeftApplication(  ad:VungleAdRef) {
        val adapter = this.value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLeftApplication(adapter);
        }
    }

    override fun onAdLoaded(ad:VungleAdRef) {
        val adapter = this.value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLoaded(adapter);
        }
    }

    /**
     * The start of the ad is reported onward as an open.
     */
    override fun onAdStart( ad:VungleAdRef) {

        val adapter = this.value as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdOpened(adapter);
        }
    }
}
