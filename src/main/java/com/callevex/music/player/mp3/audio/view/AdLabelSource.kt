/*
 * Wraps a set of small adapters and MediaStore helpers behind one class. The instance side is a
 * single object whose `kind` integer picks the branch in `construct`, `build` and `computeValue`,
 * and whose ad and VIP callbacks post events or set flags. The companion object holds most of the
 * logic. `buildSongSelection` turns duration and size thresholds, read once from preferences and
 * cached in `HiddenFolderStore`, into an SQL selection. `buildHiddenFolderSelection` extends that
 * selection to drop hidden folders, and every song, album and artist query below builds on it. The
 * companion also holds EQ string encoding, toast helpers sharing the single `App.toast` slot, and
 * a background-to-main-thread callback runner.
 */
package com.callevex.music.player.mp3.audio.view

import android.content.Context
import android.graphics.Color
import android.media.MediaCodec
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.room.RoomDatabase
import com.android.billingclient.api.Purchase
import com.basic.localmusic.bean.Album
import com.basic.localmusic.bean.Artist
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.vbeqlibrary.equalizer.parameter.EqParameter
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.callevex.music.player.mp3.audio.App
import com.callevex.music.player.mp3.audio.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.ConcurrentSkipListMap

/**
 * The constructor's `kind` is the only state on an instance, and several interface methods branch
 * on it. The companion keeps one shared instance for each of kinds 1 to 11 and 14.
 */
class AdLabelSource(@JvmField val kind: Int) : ValueConsumer<Throwable>, Decoder<ByteBuffer>, ComponentCreator,
    ModelLoaderFactory<Any, Any>, ValueResolver2, ValueSource, VipStatusListener, EventObserver,
    ObjectFactory, StreamParser, ActivityCallback, Provider3 {

    /**
     * Reports `ByteBuffer` as the output type, which matches what `wrapBytes` produces.
     */
    override fun getOutputClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    override fun accept(t: Throwable) {

    }

    override fun onActivityAttached(activity: FragmentActivity) {

    }

    /**
     * Reads only the first line of the stream and hands it to `BuildInfo.parse`; anything after
     * that line is left unread. An empty stream makes `readLine` return null, and that null is
     * what reaches `parse`.
     */
    override fun readLineFrom(uri: Uri, dataSpec: DataSpecOpener): Any {
        return BuildInfo.parse(BufferedReader(InputStreamReader(dataSpec)).readLine())
    }

    /**
     * Kind 21 gives an insertion-ordered set, kind 22 a sorted concurrent map, and every other
     * kind an insertion-ordered map. A new empty container is created on each call.
     */
    override fun construct(): Any {
        return when (kind) {
            21 -> LinkedHashSet<Any>()
            22 -> ConcurrentSkipListMap<Any, Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    override fun getComponents(scope: EvalScope): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(scope)
    }

    // Resolves a suite by its Java name, falling back to the entry registered under the other TLS_/SSL_ prefix.
    @Synchronized
    fun cipherSuiteForJavaName(javaName: String): CipherSuite {
        // `CipherSuite.instances` is a shared cache. `@Synchronized` locks this AdLabelSource
        // object's monitor, so it serializes only calls made through the same instance.
        val instances = CipherSuite.instances
        var suite = instances[javaName]
        if (suite == null) {
            // `substring(4)` drops the four-character prefix, so "TLS_RSA_WITH_NULL_MD5" is
            // retried as "SSL_RSA_WITH_NULL_MD5" and the reverse. A name with neither prefix is
            // looked up again unchanged, which misses, so a new suite is created for it.
            val secondaryName = if (javaName.startsWith("TLS_")) {
                "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                "TLS_" + javaName.substring(4)
            } else {
                javaName
            }
            suite = instances[secondaryName] ?: CipherSuite(javaName)
            // The result is stored under the requested name even when it was found under the other
            // prefix, so both names then map to the same object and the next lookup for `javaName`
            // hits directly.
            instances[javaName] = suite
        }
        return suite
    }

    override fun onEvent(event: Utils2) {

    }

    override fun wrapBytes(bytes: ByteArray): ByteBuffer {
        // `ByteBuffer.wrap` shares the array rather than copying it, so later writes to `bytes`
        // show through the buffer.
        return ByteBuffer.wrap(bytes)
    }

    override fun onAdClicked() {

    }

    override fun onAdClosed() {
        // Closing an interstitial posts `EndInterAd` with the current `AdIds2.adIds`;
        // `showInterAd` posts the matching `ShowInterAd` on the same `EventHub`.
        EventHub.getDefault().post(InterAdShowMessage(AdEventType.EndInterAd, AdIds2.adIds))
    }

    override fun onAdImpression() {
    }

    override fun onAdShowed() {

    }

    /**
     * Kind 10 returns the shared `ObjectModelLoaderFactory.instance`; every other kind builds a
     * new `DelegatingFactory` on each call.
     */
    override fun build(factory: ClassRegistry): ModelLoaderFactory2<Any, Any> {
        return when (kind) {
            10 -> ObjectModelLoaderFactory.instance
            else -> DelegatingFactory(ModeDispatcher(17), 0)
        }
    }

    override fun processVip(
        vip: Boolean,
        allNonConsumePurchase: MutableList<Purchase>,
        allSubPurchase: MutableList<Purchase>
    ): Boolean {
        // The result starts from the incoming flag and can only be raised, never cleared. For
        // example, vip=false with one non-consumable purchase matching "premium_lifetime" returns
        // true and sets `BitMasks.lifetimePurchased`.
        var vip = vip
        // Only the non-consumable list is scanned. The loop stops at the first match, so a
        // duplicate lifetime purchase changes nothing more.
        for (purchase in allNonConsumePurchase) {
            if (purchase.b().contains("premium_lifetime")) {
                vip = true
                BitMasks.lifetimePurchased = true
                break
            }
        }
        return vip
    }

    override fun showInterAd(request: InterAdRequest) {
        EventHub.getDefault().post(InterAdShowMessage(AdEventType.ShowInterAd, AdIds2.adIds))
    }

    override fun onVipChanged(vip: Boolean) {

    }

    fun getMusicSource(context: Context, musicSource: MusicSource): MusicSource? {
        // Unpacks the stored type and id and resolves them again through the overload below.
        return getMusicSource(context, musicSource.sourceType, musicSource.sourceId)
    }

    override fun vipStatusRefresh() {

    }

    fun getMusicSource(context: Context, type: MusicType, id: Long): MusicSource? {
        // The branch is chosen by the enum's ordinal, so reordering `MusicType` entries would
        // silently route ids to a different table. Ordinal 5 resolves to nothing.
        return when (type.ordinal) {
            // `querySongs` adds the duration, size and hidden-folder filters, so a song that
            // exists but is filtered out comes back as null.
            0 -> querySongs(context, "${MediaStore.Audio.Media._ID} = $id").firstOrNull()
            1 -> AppUtils.getSongDao(context).findById(context, id)
            // `queryAlbums` also writes the result into the settings DAO, so this single lookup
            // has that side effect, plus the `updateSingleSource` call made for a one-album
            // result.
            2 -> queryAlbums(context, "${MediaStore.Audio.Albums._ID} =  $id").firstOrNull()
            3 -> queryArtists(context, "${MediaStore.Audio.Artists._ID} = $id").firstOrNull()
            4 -> {
                // The history DAO is created lazily. If it is missing, the database is initialized
                // and the DAO is read again, and `!!` throws if initialization still left it null.
                var historyDao = AppUtils.historyDao
                if (historyDao == null) {
                    AppUtils.initDatabase(context)
                    historyDao = AppUtils.historyDao!!
                }
                historyDao.findById(context, id)
            }
            5 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun computeValue(reader: JsonReader2, scale: Float): Any {
        return when (kind) {
            2 -> {
                // A colour may arrive either wrapped in an array or as bare numbers; the array
                // brackets are consumed only when one was opened.
                val isArray = reader.peekToken() == 1
                if (isArray) {
                    reader.beginArray()
                }
                var r = reader.nextDouble()
                var g = reader.nextDouble()
                var b = reader.nextDouble()
                // Alpha is read only when the next token code is 7; otherwise it defaults to 1.0,
                // which counts as fully opaque once scaled.
                var a = if (reader.peekToken() == 7) reader.nextDouble() else 1.0
                if (isArray) {
                    reader.endArray()
                }
                // Components are treated as 0–1 fractions only when r, g and b are all at most 1.
                // For example, [0.5, 0.25, 1.0] becomes r=127.5, g=63.75, b=255, a=255. Input
                // [255, 0, 0] is left unscaled, but [1, 0, 0] is read as fractions and becomes
                // 255, 0, 0.
                if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
                    r *= 255.0
                    g *= 255.0
                    b *= 255.0
                    if (a <= 1.0) {
                        a *= 255.0
                    }
                }
                // `toInt` truncates, so 127.5 becomes 127 and 63.75 becomes 63.
                Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
            }
            // Kind 4 scales a single float; every other kind parses a point with the same scale.
            4 -> JsonParserUtils.parseFloat(reader) * scale
            else -> JsonParserUtils.parsePoint(reader, scale)
        }
    }

    fun getSongById(context: Context, songId: Long): Song? {
        // Uses the same filtered song query as every list, so a song under a hidden folder or
        // below the thresholds returns null.
        return querySongs(context, "${MediaStore.Audio.Media._ID} = $songId", null).firstOrNull()
    }

    fun querySongsByIds(
        context: Context,
        songIds: ArrayList<Number>,
        sortOrder: String?
    ): ArrayList<Song> {
        // Each id is truncated to a long, so [3, 7.9, 12] becomes "(3,7,12)". An empty list gives
        // "_id in ()"; if the provider rejects that, the `runCatching` in `querySongs` turns it
        // into an empty result.
        val idList = songIds.joinToString(",", "(", ")") { it.toLong().toString() }
        return querySongs(context, "${MediaStore.Audio.Media._ID} in $idList", sortOrder)
    }

    fun querySongsInFolder(
        context: Context,
        folderPath: String,
        sortOrder: String?
    ): ArrayList<Song> {
        val base = buildSongSelection(context)
        // Single quotes are doubled for the SQL literal, so "/Bob's" becomes "/Bob''s".
        val escapedPath = folderPath.replace("'", "''")
        // Matches only direct children. For folder "/m", "/m/a.mp3" passes the first LIKE and
        // fails the second, while "/m/live/b.mp3" is excluded by the second. `querySongs` then
        // adds its own base and hidden-folder conditions.
        val folderSelection = "$base AND _data Like '$escapedPath/%' AND _data Not Like '$escapedPath/%/%'"
        return querySongs(context, folderSelection, sortOrder)
    }

    companion object {
        @JvmField
        val KindOne = AdLabelSource(1)

        @JvmField
        val KindTwo = AdLabelSource(2)

        @JvmField
        val KindThree = AdLabelSource(3)

        @JvmField
        val KindFour = AdLabelSource(4)

        @JvmField
        val KindFive = AdLabelSource(5)

        @JvmField
        val KindSix = AdLabelSource(6)

        @JvmField
        val KindSeven = AdLabelSource(7)

        @JvmField
        val KindEight = AdLabelSource(8)

        @JvmField
        val KindNine = AdLabelSource(9)

        @JvmField
        val KindTen = AdLabelSource(10)

        @JvmField
        val KindEleven = AdLabelSource(11)

        @JvmField
        val KindFourteen = AdLabelSource(14)

        /**
         * Builds on `buildSongSelection`, adding one clause per hidden folder and joining the
         * clauses with AND.
         */
        fun buildHiddenFolderSelection(context: Context): String {
            val base = buildSongSelection(context)
            val hiddenFolders = HiddenFolderStore.getHiddenFolderPaths(context)
            val folderConditions: String? = if (hiddenFolders.isNotEmpty()) {
                StringBuilder().let { sb ->
                    sb.append("(")
                    var first = true
                    for (path in hiddenFolders) {
                        // The `first` flag keeps the joiner off the first clause, so two folders
                        // yield "((c1) AND (c2))".
                        if (!first) sb.append(" AND ") else first = false
                        val escapedPath = path.replace("'", "''")
                        // Each clause drops only the folder's direct children. For hidden "/a",
                        // "/a/x.mp3" is excluded but "/a/b/y.mp3" still passes, because it matches
                        // the "/%/%" branch.
                        sb.append("(_data Not Like '").append(escapedPath)
                            .append("/%' OR _data Like '").append(escapedPath)
                            .append("/%/%')")
                    }
                    sb.append(")").toString()
                }
            } else null
            return if (folderConditions != null && folderConditions.isNotEmpty()) {
                "$base AND $folderConditions"
            } else {
                base
            }
        }

        fun buildSongSelection(context: Context): String {
            // Values below -1 mean the threshold has not been loaded yet. The check is repeated
            // inside the lock so that two threads racing here read preferences only once; after
            // that the cached value is used without touching preferences.
            if (HiddenFolderStore.minDurationMs < -1L) {
                synchronized(HiddenFolderStore.durationLock.value) {
                    if (HiddenFolderStore.minDurationMs < -1L) {
                        val prefs = ModeDispatcher.getPreferences(context, "BasicSp")
                        // Defaults to 30000 ms when the preference has never been set.
                        HiddenFolderStore.minDurationMs = prefs.getLong("SP_KEY_HIDE_SONGS_TIME_AT_LEAST", 30000L)
                    }
                }
            }
            val minDurationMs = HiddenFolderStore.minDurationMs
            // Only a positive threshold adds a duration clause, so 0 or -1 turns it off. With the
            // defaults the result is "is_music=1 AND title != '' AND duration > 30000 AND _size >
            // 51200".
            val base = if (minDurationMs > 0) {
                "is_music=1 AND title != '' AND duration > " + minDurationMs.coerceAtLeast(0L)
            } else {
                "is_music=1 AND title != ''"
            }
            val minSizeBytes = getMinSizeBytes(context)
            return if (minSizeBytes > 0) {
                base + " AND _size > " + minSizeBytes.coerceAtLeast(0L)
            } else {
                base
            }
        }

        fun getMinSizeBytes(context: Context): Long {
            // Uses the same below -1 sentinel and double-checked lock as the duration threshold,
            // with a default of 51200 bytes.
            if (HiddenFolderStore.minSizeBytes < -1L) {
                synchronized(HiddenFolderStore.sizeLock.value) {
                    if (HiddenFolderStore.minSizeBytes < -1L) {
                        val prefs = ModeDispatcher.getPreferences(context, "BasicSp")
                        HiddenFolderStore.minSizeBytes = prefs.getLong("SP_KEY_HIDE_SONGS_SIZE_AT_LEAST", 51200L)
                    }
                }
            }
            return HiddenFolderStore.minSizeBytes
        }

        fun querySongs(
            context: Context,
            extraSelection: String? = null,
            sortOrder: String? = null,
            selectionArgs: Array<String>? = null
        ): ArrayList<Song> {
            val songs = ArrayList<Song>()
            val baseSelection = buildHiddenFolderSelection(context)
            // A non-empty extra clause is ANDed onto the base, so "_id = 5" becomes "<base> AND
            // _id = 5". `selectionArgs` fills any ? placeholders in either part.
            val finalSelection: String = if (extraSelection != null && extraSelection.isNotEmpty()) {
                "$baseSelection AND $extraSelection"
            } else {
                baseSelection
            }
            // A query that throws or returns no cursor yields an empty list rather than an error.
            val cur = runCatching {
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaProjections.songColumns.value,
                    finalSelection, selectionArgs, sortOrder
                )
            }.getOrNull()
            if (cur != null) {
                while (cur.moveToNext()) {
                    val id = cur.getLong(cur.getColumnIndex(MediaStore.Audio.Media._ID))
                    // Null text columns become empty strings, so the `Song` fields are never null.
                    val title = cur.getString(cur.getColumnIndex(MediaStore.Audio.Media.TITLE)) ?: ""
                    val artistId = cur.getLong(cur.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID))
                    val artist = cur.getString(cur.getColumnIndex(MediaStore.Audio.Media.ARTIST)) ?: ""
                    val albumId = cur.getLong(cur.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
                    val album = cur.getString(cur.getColumnIndex(MediaStore.Audio.Media.ALBUM)) ?: ""
                    val duration = cur.getLong(cur.getColumnIndex(MediaStore.Audio.Media.DURATION))
                    val track = cur.getInt(cur.getColumnIndex(MediaStore.Audio.Media.TRACK))
                    val dateAdded = cur.getLong(cur.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED))
                    songs.add(Song(id, albumId, album, artistId, artist, duration, title, track, dateAdded))
                }
                cur.close()
            }
            return songs
        }

        /**
         * The caller's selection is applied to the album table as given, with no hidden-folder
         * filter. Song counts are corrected below from the filtered song table instead.
         */
        fun queryAlbums(
            context: Context,
            selection: String? = null,
            sortOrder: String? = null
        ): ArrayList<Album> {
            var albums = ArrayList<Album>()
            val cursor = runCatching {
                context.contentResolver.query(
                    MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, MediaProjections.albumColumns.value,
                    selection, null, sortOrder
                )
            }.getOrNull()
            val finalAlbums: ArrayList<Album> = if (cursor != null) {
                while (cursor.moveToNext()) {
                    albums.add(
                        Album(
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Albums._ID)),
                            cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM)) ?: "",
                            cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Albums.ARTIST_ID)),
                            cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ARTIST)) ?: "",
                            cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Albums.NUMBER_OF_SONGS)),
                            cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Albums.FIRST_YEAR))
                        )
                    )
                }
                cursor.close()
                val dao = AppUtils.getSettingsDao(context)
                val db: RoomDatabase = dao.database
                // The albums are saved in one transaction. If `saveAll` throws before
                // `setTransactionSuccessful`, `endTransaction` rolls the batch back. The save
                // happens before the recount, so the stored counts are the provider's values.
                db.beginTransaction()
                try {
                    MusicSourceStore.saveAll(dao, albums)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }

                if (albums.isNotEmpty()) {
                    if (albums.size == 1) {
                        // A single album is passed to `updateSingleSource` and returned without
                        // recounting or zero-count filtering.
                        CharTableTwo.updateSingleSource(context, albums.first())
                        albums
                    } else {
                        val ids = ArrayList<Long>()
                        for (a in albums) ids.add(a.id)
                        // null when the order is not by song count, otherwise whether it is ascending
                        val ascending: Boolean? = if (sortOrder != null && sortOrder.contains("numsongs", true)) {
                            sortOrder.contains("ASC", true)
                        } else {
                            null
                        }
                        val songCountResult = runCatching {
                            // Fetches one row per visible song in these albums, so hidden or
                            // filtered songs no longer count toward an album's total.
                            context.contentResolver.query(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                arrayOf(MediaStore.Audio.Media.ALBUM_ID),
                                "${buildHiddenFolderSelection(context)} AND ${MediaStore.Audio.Media.ALBUM_ID} IN " + ids.joinToString(",", "(", ")"),
                                null, null
                            )
                        }
                        songCountResult.exceptionOrNull()
                        val cursor = songCountResult.getOrNull()
                        var isEqual = true
                        if (cursor != null) {
                            val countMap = HashMap<Long, Int>()
                            while (cursor.moveToNext()) {
                                val id = cursor.getLong(0)
                                // Rows with album ids [4, 4, 9] produce {4: 2, 9: 1}. An album
                                // that is absent from the map gets 0 below.
                                countMap[id] = (countMap[id] ?: 0) + 1
                            }
                            cursor.close()
                            for (album in albums) {
                                val realCount = countMap[album.id] ?: 0
                                // `isEqual` stays true only if every provider count matched the
                                // recount; in that case the provider's own ordering is kept as is.
                                if (isEqual && album.songCount != realCount) isEqual = false
                                album.songCount = realCount
                            }
                        }
                        // When the count query fails, the counts are left untouched and `isEqual`
                        // stays true, so no re-sort happens and the filter works on the provider
                        // counts.
                        if (ascending != null && !isEqual) {
                            albums = ArrayList(albums.sortedWith(RankComparator(if (ascending) 1 else -1, 1)))
                        }
                        // Albums whose visible songs are all filtered out are dropped from the
                        // list.
                        albums.filter { album -> album.songCount > 0 } as ArrayList<Album>
                    }
                } else {
                    albums
                }
            } else {
                albums
            }

            return finalAlbums
        }

        fun queryArtists(
            context: Context,
            selection: String? = null,
            sortOrder: String? = null
        ): ArrayList<Artist> {
            var artists = ArrayList<Artist>()
            val cursor = runCatching {
                context.contentResolver.query(
                    MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, MediaProjections.artistColumns.value,
                    selection, null, sortOrder
                )
            }.getOrNull()
            val result: ArrayList<Artist> = if (cursor != null) {
                while (cursor.moveToNext()) {
                    val artistId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Artists._ID))
                    // This runs one extra query per artist to find the album with the highest
                    // first year. An artist with no album row keeps an `albumId` of 0.
                    val albumCursor = runCatching {
                        context.contentResolver.query(
                            MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, MediaProjections.latestAlbumColumns.value,
                            "${MediaStore.Audio.Albums.ARTIST_ID} = $artistId",
                            null, "${MediaStore.Audio.Albums.FIRST_YEAR} DESC LIMIT 1"
                        )
                    }.getOrNull()
                    var albumId = 0L
                    if (albumCursor != null) {
                        if (albumCursor.moveToFirst()) albumId = albumCursor.getLong(albumCursor.getColumnIndex(MediaStore.Audio.Albums._ID))
                        albumCursor.close()
                    }
                    artists.add(
                        Artist(
                            artistId,
                            cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Artists.ARTIST)) ?: "",
                            cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_TRACKS)),
                            cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS)),
                            albumId
                        )
                    )
                }
                cursor.close()
                val dao = AppUtils.getSettingsDao(context)
                val db: RoomDatabase = dao.database
                // Same transactional save as for albums, again done before the track counts are
                // corrected.
                db.beginTransaction()
                try {
                    MusicSourceStore.saveAll(dao, artists)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                if (artists.isNotEmpty()) {
                    // A single artist takes the same shortcut as a single album:
                    // `updateSingleSource`, then return it without recounting.
                    if (artists.size == 1) { CharTableTwo.updateSingleSource(context, artists.first());artists } else {
                        val ids = ArrayList<Long>().also { for (a in artists) it.add(a.id) }
                        // null when the order is not by track count, otherwise whether it is ascending
                        val ascending: Boolean? =
                            if (sortOrder != null && sortOrder.contains(MediaStore.Audio.Artists.NUMBER_OF_TRACKS, true)) {
                                sortOrder.contains("ASC", true)
                            } else {
                                null
                            }
                        val trackCountResult = runCatching {
                            context.contentResolver.query(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                arrayOf(MediaStore.Audio.Media.ARTIST_ID),
                                "${buildHiddenFolderSelection(context)} AND ${MediaStore.Audio.Media.ARTIST_ID} IN " + ids.joinToString(",", "(", ")"),
                                null, null
                            )
                        }
                        trackCountResult.exceptionOrNull()
                        val cursor = trackCountResult.getOrNull()
                        var isEqual = true
                        if (cursor != null) {
                            val countMap = HashMap<Long, Int>()
                            while (cursor.moveToNext()) {
                                val id = cursor.getLong(0)
                                countMap[id] = (countMap[id] ?: 0) + 1
                            }
                            cursor.close()
                            for (artist in artists) {
                                val realCount = countMap[artist.id] ?: 0
                                // `songCount` is overwritten with the number of visible songs, so
                                // an artist with only hidden tracks ends at 0 and is filtered out
                                // below.
                                if (isEqual && artist.songCount != realCount) isEqual = false
                                artist.songCount = realCount
                            }
                        }
                        if (ascending != null && !isEqual) {
                            artists = ArrayList(artists.sortedWith(RankComparator(if (ascending) 1 else -1, 0)))
                        }
                        artists.filter { artist -> artist.songCount > 0 } as ArrayList<Artist>
                    }
                } else {
                    artists
                }
            } else {
                artists
            }

            return result
        }

        fun getLatestDateAdded(context: Context): Long {
            // Returns the newest `DATE_ADDED` among visible songs, which MediaStore stores in
            // seconds. It returns 0 when no song matches or the query fails.
            val query = buildHiddenFolderSelection(context)
            val cursor = runCatching {
                context.contentResolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaProjections.dateAddedColumns.value,
                    query, null, "${MediaStore.Audio.Media.DATE_ADDED} DESC LIMIT 1"
                )
            }.getOrNull()
            return if (cursor != null) {
                val value = if (cursor.moveToFirst()) cursor.getLong(0) else 0L
                cursor.close()
                value
            } else {
                0L
            }
        }

        fun countSongs(context: Context): Int {
            val cursor = runCatching {
                // Counts in SQL with "count(_id)" rather than walking rows.
                context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    arrayOf("count(_id)"), buildHiddenFolderSelection(context), null, null)
            }.getOrNull()
            // A failed query returns -1, while a query that yields no row returns 0, so callers
            // can tell a failure apart from an empty library.
            return cursor?.let {
                val count = if (cursor.moveToFirst()) cursor.getInt(0) else 0
                cursor.close()
                count
            } ?: -1
        }

        fun queryAllSongPaths(context: Context): ArrayList<String> {
            val paths = ArrayList<String>()
            val cursor = runCatching {
                // Uses only `buildSongSelection`, so songs in hidden folders are included in these
                // paths. A null path becomes an empty string.
                context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf("_data"),
                    buildSongSelection(context), null, null)
            }.getOrNull()
            cursor?.let {
                while (cursor.moveToNext()) {
                    paths.add(cursor.getString(0) ?: "")
                }
                cursor.close()
            }
            return paths
        }

        /**
         * Entries are separated by "#" and fields by "|", with "+" for enabled and "++" for
         * disabled. For example, [(60, 3, on), (230, -2.5, off)] becomes
         * "60.0|3.0|+#230.0|-2.5|++".
         */
        fun encodeEqParameters(list: List<EqParameter>): String {
            val sb = StringBuffer()
            var first = true
            for (p in list) {
                if (!first) sb.append("#") else first = false
                sb.append(p.frequency.toString())
                    .append("|")
                    .append(p.gain.toString())
                    .append("|")
                    .append(if (p.enabled) "+" else "++")
            }
            return sb.toString()
        }

        fun parseEqParameters(str: String): ArrayList<EqParameter> {
            val res = ArrayList<EqParameter>()
            // An empty string splits into one empty item of one part, which is skipped, so the
            // result is an empty list.
            for (item in str.split("#")) {
                val arr = item.split("|")
                // Items with fewer than three parts are skipped.
                if (arr.size <= 2) continue
                // An unparsable number drops only that entry. Any third field other than exactly
                // "+", including "++", reads as disabled.
                runCatching {
                    res.add(
                        EqParameter(
                            arr[0].toFloat(),
                            arr[1].toFloat(),
                            arr[2] == "+"
                        )
                    )
                }
            }
            return res
        }

        fun createCodec(configuration: EvalScope): MediaCodec {
            // The codec info must be a `CodecName`; otherwise the cast throws before the trace
            // section opens.
            val codecName = (configuration.codecInfo as CodecName).name
            TraceHelper.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            TraceHelper.endSection()
            return codec
        }

        fun openGetConnection(url: String): HttpResponse {
            // `connect()` opens the connection here, so the `HttpResponse` receives a connection
            // that is already connected.
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connect()
            return HttpResponse(conn)
        }

        /**
         * Unlike `cipherSuiteForJavaName`, this always builds a new suite and replaces any cached
         * entry for that name.
         */
        inline fun cacheCipherSuite(suiteName: String): CipherSuite {
            return CipherSuite(suiteName).also { new ->
                CipherSuite.instances[suiteName] = new
            }
        }

        fun showToast(msg: Int) {
            // Shows a long toast at the bottom; the other helpers pick a different length, layout
            // or gravity.
            showToastAtGravity(msg, Gravity.BOTTOM)
        }

        fun showToastAtGravity(msg: Int, gravity: Int) {
            // Cancelling the toast stored in `App.toast` means a new message replaces the one on
            // screen instead of queuing behind it.
            App.toast?.cancel()
            App.toast = Toast.makeText(getApp(), msg, Toast.LENGTH_LONG).apply {
                setGravity(gravity, 0, 0)
                App.toast = this
                show()
            }
        }

        fun showSuccessToast(msg: String?) {
            App.toast?.cancel()
            App.toast = Toast.makeText(getApp(), "", Toast.LENGTH_SHORT).apply {
                // Inflates a custom layout for the success message; a null message shows an empty
                // title.
                val v = LayoutInflater.from(getApp()).inflate(R.layout.toast_operation_success, null)
                setView(v)
                v.findViewById<TextView>(R.id.title)?.text = msg.orEmpty()
                App.toast = this
                show()
            }
        }

        fun showShortToast(msg: Int) {
            App.toast?.cancel()
            App.toast = Toast.makeText(getApp(), msg, Toast.LENGTH_SHORT).apply {
                App.toast = this
                show()
            }
        }

        fun showShortToastText(msg: String?) {
            App.toast?.cancel()
            App.toast = Toast.makeText(getApp(), msg.orEmpty(), Toast.LENGTH_SHORT).apply {
                App.toast = this
                show()
            }
        }

        /**
         * The cast throws if `App.instance` is null or not an `App`.
         */
        fun getApp(): App = App.instance as App

        // Runs the source on the background scheduler and delivers results on the main thread.
        fun observeWithCallbacks(
            source: Callback,
            onError: Callback? = null,
            onComplete: Callback? = null,
            onNext: Callback? = null,
            holder: MultiTypeHolder? = null
        ) {
            // The source is subscribed on the `io` scheduler and results are observed on the main
            // scheduler. `requireNonNull` throws with "scheduler is null" if the pool's `io` field
            // is unset.
            val callbackSource = CallbackSource(0, source)
            val observable = EmitterObservable(callbackSource, 1)
            val scheduler = SchedulerPool.io
            Objects.requireNonNull(scheduler, "scheduler is null")
            val stream = ScheduledObservable(observable, scheduler, 2).observeOn(MainScheduler.get())
            val observer = CallbackObserver()
            // All callbacks and the holder are attached before `subscribe`, since events may start
            // arriving as soon as subscription begins.
            observer.onNext = onNext
            observer.onError = onError
            observer.onComplete = onComplete
            observer.holder = holder
            stream.subscribe(observer)
        }
    }

}
