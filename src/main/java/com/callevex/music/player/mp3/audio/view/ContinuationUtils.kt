/*
 * Groups static helpers for coroutine resumption, SharedPreferences storage, Room folder and cover
 * queries, an SNTP time query, a byte-string trie builder, an HTML parse loop, and playback and
 * header UI binding. resumeDirect and startCancellable both lead into resumeWithValue. That method
 * either hands a DispatchingContinuation to its dispatcher, queues it on an active unconfined
 * loop, or resumes it inline on the calling thread. Every preference reader and writer opens the
 * same file, whose name comes from preferencesName. queryNtpTimeBase sends one request packet,
 * parses the reply with readTimestamp and read32, and validates it with checkServerReply before
 * computing a clock base. buildOptions sorts and prunes the options, then lays out a flat int trie
 * through buildTrieRecursive.
 */
package com.callevex.music.player.mp3.audio.view

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import com.android.billingclient.api.SkuDetails
import com.basic.localmusic.bean.Folder
import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.basic.withoutbinding.BasicViewHolderWithoutBinding
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.mvp.activitycontroller.BaseMusicControllerController
import com.callevex.music.player.mp3.audio.ui.viewholder.controller.MusicPlayerController
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Reader
import java.io.StringReader
import java.io.StringWriter
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.Continuation
import org.json.JSONObject

abstract class ContinuationUtils : SharedContract {

    companion object {
        @JvmField
        var flag = false

        @JvmField
        var time = 0L

        @JvmField
        var holder: StateHolder? = null

        @JvmField
        var firstCount = 10

        @JvmField
        var secondCount = 10

        @JvmField
        var thirdCount = 10

        @JvmField
        var fourthCount = 10

        /**
         * Three Marker instances, each created once with the companion, so each keeps a single
         * identity for the life of the process.
         */
        @JvmField
        val UNDEFINED = Marker("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED = Marker("REUSABLE_CLAIMED")

        @JvmField
        val NO_OWNER = Marker("NO_OWNER")

        @JvmField
        val lock = Any()

        /**
         * Monitor object entered by queryNtpTimeBase.
         */
        @JvmField
        val ntpLock = Any()

        /** Wraps [view] into a slidable panel that takes its place in the parent. */
        @JvmStatic
        fun attachSlidable(view: View, config: SlidableConfig): SlidableInterface {
            // The cast throws if the view has no ViewGroup parent, so call this only after the
            // view is attached to a layout.
            val parent = view.parent as ViewGroup
            // Layout params are captured before removal, so the panel takes over the view's size
            // and placement rules.
            val layoutParams = view.layoutParams
            // A view can have only one parent, so it must leave its old parent before it is added
            // to the panel.
            parent.removeView(view)
            val panel = SlidablePanel(view.context, view, config)
            panel.id = R.id.slidable_panel
            view.id = R.id.slidable_content
            panel.addView(view)
            // The panel goes in at child index 0, not at the view's old position among its
            // siblings.
            parent.addView(panel, 0, layoutParams)
            panel.setOnPanelSlideListener(SlideCallback(view, config, false, 22))
            return panel.defaultInterface
        }

        /**
         * Resumes a continuation with a result and an optional cancellation callback. Only
         * DispatchingContinuation goes through the dispatch and inline paths. Any other
         * continuation gets resumeWith directly, and onCancellation is then ignored.
         */
        @JvmStatic
        @JvmName("resumeWithValue")
        fun resumeWithValue(
            result: Result<Any?>,
            onCancellation: CancellationCallback?,
            continuation: Continuation<Any?>,
        ) {
            if (continuation is DispatchingContinuation) {
                val exception = result.exceptionOrNull()
                // A success with a callback becomes ValueWithCancellation(callback, value), a
                // plain success stays the bare value, and a failure becomes FailedState(exception,
                // false).
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) {
                        ValueWithCancellation(onCancellation, result.getOrNull())
                    } else {
                        result.getOrNull()
                    }
                } else {
                    FailedState(exception, false)
                }
                val delegate = continuation.continuation
                val context = delegate.context
                val dispatcher = continuation.dispatcher
                // When the dispatcher wants a thread switch, the state and resume mode are stored
                // on the continuation before it is handed to the dispatcher, which resumes it
                // later.
                if (dispatcher.isDispatchNeeded(context)) {
                    continuation.state = state
                    // cancellable resume mode
                    continuation.resumeMode = 1
                    dispatcher.dispatch(delegate.context, continuation)
                } else {
                    val loop = LoopHolder.currentLoop()
                    // If an unconfined loop is already running, the continuation is queued on that
                    // loop instead of being resumed inside this call.
                    if (loop.isUnconfinedLoopActive()) {
                        continuation.state = state
                        continuation.resumeMode = 1
                        loop.dispatchUnconfined(continuation)
                    } else {
                        // The loop's use count is raised for the inline run. It is lowered at the
                        // end on the normal path, or just before rethrowing when the fatal handler
                        // itself throws.
                        loop.incrementUseCount(true)
                        try {
                            val job = delegate.context[JobKeys.JOB]
                            // A job that is no longer active gets the cancellation cause instead
                            // of the value, and cancelCompletedResult sees the state first.
                            if (job != null && !job.isActive) {
                                val cause = job.cancellationCause()
                                continuation.cancelCompletedResult(state, cause)
                                continuation.resumeWith(Result.failure(cause))
                            } else {
                                val countOrElement = continuation.countOrElement
                                val resumeContext = delegate.context
                                // The thread context elements are installed before the delegate
                                // runs and restored in the finally block.
                                val oldValue = ThreadContextSupport.updateThreadContext(resumeContext, countOrElement)
                                val undispatched = if (oldValue !== ThreadContextSupport.NO_THREAD_ELEMENTS) {
                                    CoroutineHelpers.updateUndispatchedCompletion(delegate, resumeContext, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    delegate.resumeWith(result)
                                } finally {
                                    // Restore happens when there is no undispatched-completion
                                    // record, or when that record's clearThreadContext returns
                                    // true.
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        ThreadContextSupport.restoreThreadContext(resumeContext, oldValue)
                                    }
                                }
                            }
                            // Drains the events the inline resume queued on the loop, and stops
                            // once processUnconfinedEvent returns false.
                            while (loop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            // Any throwable from the inline run goes to handleFatalException. It
                            // propagates only if that handler throws, and otherwise execution
                            // falls through to the decrement below.
                            try {
                                continuation.handleFatalException(e, null)
                            } catch (fatal: Throwable) {
                                loop.decrementUseCount(true)
                                throw fatal
                            }
                        }
                        loop.decrementUseCount(true)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        @JvmName("resumeDirect")
        fun resumeDirect(value: Result<Any?>, continuation: Continuation<Any?>) {
            // Same as resumeWithValue with no cancellation callback.
            resumeWithValue(value, null, continuation)
        }

        /**
         * Takes value before key, the reverse of savePreferenceString. commit writes synchronously
         * on the calling thread, and its boolean result is discarded.
         */
        @JvmStatic
        fun savePreferenceInt(context: Context, value: Int, key: String) {
            val editor = preferenceEditor(context)
            editor.putInt(key, value)
            editor.commit()
        }

        @JvmStatic
        fun savePreferenceString(context: Context, key: String, value: String?) {
            val editor = preferenceEditor(context)
            editor.putString(key, value)
            editor.commit()
        }

        /**
         * Creates the coroutine for block with its receiver and completion, intercepts it so it
         * runs through the context's dispatcher, and starts it by resuming with Unit.
         */
        @JvmStatic
        fun startCancellable(receiver: TaskContinuation, completion: TaskContinuation, block: SuspendBlock) {
            try {
                val continuation = CoroutineHelpers.intercepted(
                    CoroutineHelpers.createUnintercepted(receiver, completion, block)
                )
                resumeWithValue(Result.success(Unit), null, continuation)
                return
            } catch (e: Throwable) {
                // If creation or the first resume throws, completion receives the failure and the
                // exception is also rethrown, so both the coroutine chain and the caller see it.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * True only when data is at least as long as prefix and its leading bytes equal prefix
         * byte for byte. For example, data [1,2,3] with prefix [1,2] is true, and data [1] with
         * the same prefix is false.
         */
        @JvmStatic
        fun startsWith(data: ByteArray, prefix: ByteArray): Boolean {
            if (data.size < prefix.size) {
                return false
            }
            for (i in prefix.indices) {
                if (data[i] != prefix[i]) {
                    return false
                }
            }
            return true
        }

        /** Copies the stored custom covers onto the given folders. */
        @JvmStatic
        fun applyFolderCovers(dao: LibraryDao, folders: ArrayList<Folder>) {
            // An empty list needs no query.
            if (folders.isEmpty()) {
                return
            }
            // A single folder is handed to dao.applyCover, so the batch query below only runs for
            // two or more folders.
            if (folders.size == 1) {
                dao.applyCover(folders.first())
                return
            }
            // The map lets result rows find their Folder by id. If two folders share an id, the
            // later one replaces the earlier in the map, so only that one gets the cover.
            val foldersById = HashMap<Long, Folder>()
            val ids = ArrayList<Long?>()
            val iterator = folders.iterator()
            while (iterator.hasNext()) {
                val source = iterator.next()
                ids.add(source.id())
                foldersById[source.id()] = source
            }
            // Builds "SELECT * FROM CustomCover Where listType = ? And listId in (?,?,…) And
            // customCover !=''" with one placeholder per folder. Three folders give four bind
            // slots.
            val builder = StringUtil.newStringBuilder()
            builder.append("SELECT ")
            builder.append("*")
            builder.append(" FROM CustomCover Where listType = ")
            builder.append("?")
            builder.append(" And listId in (")
            val size = ids.size
            StringUtil.appendPlaceholders(builder, size)
            // Slot 1 holds the list type, and slots 2 through size+1 hold the ids in list order.
            val query = RoomSQLiteQuery.acquire(builder.append(") And customCover !=''").toString(), size + 1)
            query.bindString(1, "Folder")
            var index = 2
            for (id in ids) {
                // A null id is bound as NULL, and SQL IN never matches NULL, so that folder gets
                // no cover.
                if (id == null) {
                    query.bindNull(index)
                } else {
                    query.bindLong(index, id)
                }
                index++
            }
            val database = dao.database
            // Room check that this blocking query is not running inside a suspending transaction.
            database.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(database, query, false, null)
            val covers: ArrayList<CustomCover>
            try {
                // Each column lookup throws if the table lacks that column, before any row is
                // read.
                val listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listId")
                val customCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCover")
                val listTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listType")
                val updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime")
                covers = ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    val listId = cursor.getLong(listIdIndex)
                    val customCover = cursor.getString(customCoverIndex)
                    val listType = cursor.getString(listTypeIndex)
                    val updateTime = cursor.getLong(updateTimeIndex)
                    covers.add(CustomCover(listId, customCover, listType, updateTime))
                }
            } finally {
                // The cursor is closed and the query released back to Room's pool even when
                // reading a row throws.
                cursor.close()
                query.release()
            }
            for (cover in covers) {
                // Rows with an empty cover string, or whose listId maps to no folder, leave the
                // folders unchanged.
                if (cover.customCover.length > 0) {
                    val folder = foldersById[cover.listId]
                    if (folder != null) {
                        folder.applyCustomCover(cover.customCover)
                    }
                }
            }
        }

        /** Logs once which kind of source the playback was started from. */
        @JvmStatic
        fun logPlayingSource(musicSource: MusicSource, mvpPresenterImp: MvpPresenter) {
            // Works as a one-shot switch: the flag is cleared before anything is logged, so later
            // calls log nothing until something sets it again.
            if (BaseMusicControllerController.MvpPresenterImp.shouldLogChoice) {
                BaseMusicControllerController.MvpPresenterImp.shouldLogChoice = false
                // Branches on the enum ordinal, not on named constants, so reordering the
                // source-type enum changes which label is logged. Ordinal 0 and values above 5 log
                // nothing.
                when (musicSource.sourceType().ordinal) {
                    1 -> {
                        val id = musicSource.id()
                        // The id is compared with the four built-in lists, and any other playlist
                        // is logged as "my_playlist".
                        if (id == SongList.lastAddedList().id()) {
                            EventLogger.log("music_playing_choose", "last_added")
                        } else if (id == SongList.favoriteList().id()) {
                            EventLogger.log("music_playing_choose", "my_favorite")
                        } else if (id == SongList.mostPlayedList().id()) {
                            EventLogger.log("music_playing_choose", "most_played")
                        } else if (id == SongList.recentlyPlayedList().id()) {
                            EventLogger.log("music_playing_choose", "recently_played")
                        } else {
                            EventLogger.log("music_playing_choose", "my_playlist")
                        }
                    }
                    2 -> EventLogger.log("music_playing_choose", "albums")
                    3 -> EventLogger.log("music_playing_choose", "artists")
                    4 -> EventLogger.log("music_playing_choose", "folders")
                    // Category sources are told apart by id. Songs started from the
                    // MusicPlayerController presenter count as "mini_player". An id that matches
                    // no category logs nothing, even though the flag is already cleared.
                    5 -> {
                        val id = musicSource.id()
                        if (id == SourceCategory.SONGS.id()) {
                            if (mvpPresenterImp is MusicPlayerController.MvpPresenterImp) {
                                EventLogger.log("music_playing_choose", "mini_player")
                            } else {
                                EventLogger.log("music_playing_choose", "songs")
                            }
                        } else if (id == SourceCategory.PLAYLISTS.id()) {
                            EventLogger.log("music_playing_choose", "my_playlist")
                        } else if (id == SourceCategory.ALBUMS.id()) {
                            EventLogger.log("music_playing_choose", "albums")
                        } else if (id == SourceCategory.ARTISTS.id()) {
                            EventLogger.log("music_playing_choose", "artists")
                        } else if (id == SourceCategory.FOLDERS.id()) {
                            EventLogger.log("music_playing_choose", "folders")
                        } else if (id == SourceCategory.SEARCH.id()) {
                            EventLogger.log("music_playing_choose", "search")
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun setTextIfChanged(view: TextView?, text: String?) {
            // A null text counts as empty, and the view is only written when its current text
            // differs. A null view is ignored.
            if (view != null && view.text != (text ?: "")) {
                view.text = text ?: ""
            }
        }

        @JvmStatic
        fun createContinuationHolder(): ContinuationHolder {
            // Returns a new holder on each call, always built with false.
            return ContinuationHolder(false)
        }

        @JvmStatic
        fun toProductInfo(details: SkuDetails): ProductInfo {
            val encoded = byteArrayOf()
            ByteDecoder.decode(encoded, byteArrayOf())
            val info = ProductInfo()
            val json: JSONObject = details.b
            // optString, optLong and optInt give "", 0 or 0 for missing keys instead of throwing.
            info.price = json.optString("price")
            info.priceAmountMicros = json.optLong("price_amount_micros")
            info.priceCurrencyCode = json.optString("price_currency_code")
            info.introductoryPricePeriod = json.optString("introductoryPricePeriod")
            // No offer is selected here, so the index is fixed at -1 and extraData stays null.
            info.offerIndex = -1
            info.introductoryPriceCycles = json.optInt("introductoryPriceCycles")
            info.productId = json.optString("productId")
            info.extraData = null
            return info
        }

        /** Asks an SNTP server for the time and returns the wall clock time at elapsed realtime zero. */
        @JvmStatic
        @Throws(IOException::class)
        fun queryNtpTimeBase(): Long {
            synchronized(ntpLock) {}
            val address = InetAddress.getByName("time.android.com")
            // use closes the socket on every exit, including a timeout or a failed check.
            DatagramSocket().use { socket ->
                socket.soTimeout = 10000
                // A 48-byte SNTP packet sent to the standard NTP port 123.
                val buffer = ByteArray(48)
                val request = DatagramPacket(buffer, 48, address, 123)
                // NTP version 3, client mode
                buffer[0] = 27
                // Wall time and elapsed realtime are captured together, so the reply time can be
                // derived from the monotonic clock even if the wall clock jumps.
                val requestTime = System.currentTimeMillis()
                val requestTicks = SystemClock.elapsedRealtime()
                // A wall time of zero leaves the transmit timestamp all zero.
                if (requestTime == 0L) {
                    Arrays.fill(buffer, 40, 48, 0.toByte())
                } else {
                    // Converts milliseconds since 1970 to an NTP timestamp: seconds since 1900
                    // (2208988800 s later) plus a 32-bit fraction. For 1500 ms, seconds is 1,
                    // milliseconds is 500, ntpSeconds is 2208988801, and fraction is 500·2³²/1000
                    // = 0x80000000.
                    val seconds = requestTime / 1000L
                    val milliseconds = requestTime - seconds * 1000L
                    val ntpSeconds = seconds + 2208988800L
                    // Writes the low 32 bits big-endian, and toByte keeps only each shifted
                    // value's low byte.
                    buffer[40] = (ntpSeconds shr 24).toInt().toByte()
                    buffer[41] = (ntpSeconds shr 16).toInt().toByte()
                    buffer[42] = (ntpSeconds shr 8).toInt().toByte()
                    buffer[43] = ntpSeconds.toInt().toByte()
                    val fraction = milliseconds * 4294967296L / 1000L
                    buffer[44] = (fraction shr 24).toInt().toByte()
                    buffer[45] = (fraction shr 16).toInt().toByte()
                    buffer[46] = (fraction shr 8).toInt().toByte()
                    // The lowest fraction byte is random rather than derived from the time.
                    buffer[47] = (Math.random() * 255.0).toInt().toByte()
                }
                socket.send(request)
                // The reply overwrites the request buffer in place.
                socket.receive(DatagramPacket(buffer, 48))
                val responseTicks = SystemClock.elapsedRealtime()
                // Reply wall time is the request wall time plus the elapsed ticks. A request at
                // 10000 ms with 500 ticks and a reply at 620 ticks gives 10120.
                val responseTime = responseTicks - requestTicks + requestTime
                val header = buffer[0]
                val stratum = buffer[1].toInt() and 0xff
                // Offsets 24, 32 and 40 hold the echoed originate time, the server receive time
                // and the server transmit time.
                val originateTime = readTimestamp(buffer, 24)
                val receiveTime = readTimestamp(buffer, 32)
                val transmitTime = readTimestamp(buffer, 40)
                checkServerReply(
                    (header.toInt() shr 6 and 3).toByte(),
                    (header.toInt() and 7).toByte(),
                    stratum,
                    transmitTime
                )
                // Standard SNTP offset ((receive−originate)+(transmit−response))/2. Originate
                // 1000, receive 1100, transmit 1105 and response 1010 give (100+95)/2 = 97 ms.
                val clockOffset = (transmitTime - responseTime + (receiveTime - originateTime)) / 2L
                // Returns the wall time at elapsed realtime zero, so current time is this base
                // plus SystemClock.elapsedRealtime(). For example, 10120 + 97 − 620 = 9597.
                return responseTime + clockOffset - responseTicks
            }
        }

        @JvmStatic
        fun addSuppressedCompat(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed rejects self-suppression, so adding an exception to itself
            // is skipped.
            if (throwable !== exception) {
                val version = JavaVersionInfo.version
                // A known version below 19 goes through the reflective method, which does nothing
                // if that method is null. An unknown (null) version calls addSuppressed directly.
                if (version != null && version < 19) {
                    val method = ReflectiveMethods.addSuppressedMethod
                    method?.invoke(throwable, exception)
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        /** Writes the trie node for the sorted options in [fromIndex, toIndex) into [node]. */
        @JvmStatic
        fun buildTrieRecursive(
            nodeOffset: Long,
            node: DataBuffer,
            byteStringOffset: Int,
            byteStrings: List<ByteSequence>,
            fromIndex: Int,
            toIndex: Int,
            indexes: List<Int>,
        ) {
            // Preconditions: the range is non-empty, sorted, and each string is at least
            // byteStringOffset long. Each node is written as ints, and offsets count ints from the
            // start of the whole trie, with nodeOffset marking where node begins.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].length() >= byteStringOffset)
            }
            var from = fromIndex
            var fromValue = byteStrings[from]
            val toValue = byteStrings[toIndex - 1]
            var prefixIndex = -1
            // Because the range is sorted, only its first string can end exactly at this offset.
            // That string is a prefix of the rest, so its caller index becomes prefixIndex and it
            // leaves the range.
            if (byteStringOffset == fromValue.length()) {
                prefixIndex = indexes[from]
                from++
                fromValue = byteStrings[from]
            }
            // If the first and last strings differ at this byte, a select node is written.
            // Otherwise every string shares the byte, which sorting guarantees, and a scan node is
            // written.
            if (fromValue.byteAt(byteStringOffset) != toValue.byteAt(byteStringOffset)) {
                // Counts distinct bytes at this offset by comparing neighbours, which works
                // because equal bytes sit together in sorted order.
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (byteStrings[i - 1].byteAt(byteStringOffset) != byteStrings[i].byteAt(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }
                // A select node takes 2 header ints, one int per choice byte and one per pointer,
                // so its children start right after it. A node at trie offset 0 with 3 choices
                // puts its children at 0+0+2+6 = 8.
                val childNodesOffset = selectChoiceCount * 2 + (node.size / 4L + nodeOffset + 2)
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                for (i in from until toIndex) {
                    val rangeByte = byteStrings[i].byteAt(byteStringOffset)
                    if (i == from || rangeByte != byteStrings[i - 1].byteAt(byteStringOffset)) {
                        // Choice bytes are stored unsigned, 0 to 255, in ascending order.
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = DataBuffer()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].byteAt(byteStringOffset)
                    // Finds where the run of strings sharing this byte ends.
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].byteAt(byteStringOffset)) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A run of one string that ends right after this byte becomes a leaf: its
                    // non-negative caller index is stored directly.
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].length()) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // A pointer is stored as the negated absolute int offset of the child,
                        // which is how readers tell it apart from an option index.
                        node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                        buildTrieRecursive(
                            childNodesOffset, childNodes, byteStringOffset + 1,
                            byteStrings, rangeStart, rangeEnd, indexes
                        )
                    }
                    rangeStart = rangeEnd
                }
                // Children are appended right after this node, exactly where childNodesOffset said
                // they would be.
                node.writeAll(childNodes)
            } else {
                // Counts the bytes the first and last strings share from this offset. In a sorted
                // range, every string between them shares those bytes too.
                var scanByteCount = 0
                val min = Math.min(fromValue.length(), toValue.length())
                for (i in byteStringOffset until min) {
                    if (fromValue.byteAt(i) != toValue.byteAt(i)) {
                        break
                    }
                    scanByteCount++
                }
                // A scan node takes 2 header ints, scanByteCount byte ints and one final pointer
                // or index.
                val childNodesOffset = node.size / 4L + nodeOffset + 2 + scanByteCount + 1L
                // The count is stored negated, so scan nodes are told apart from select nodes,
                // whose count is positive.
                node.writeInt(-scanByteCount)
                node.writeInt(prefixIndex)
                val end = byteStringOffset + scanByteCount
                for (i in byteStringOffset until end) {
                    node.writeInt(fromValue.byteAt(i).toInt() and 0xff)
                }
                // A lone string must end right after the scanned bytes, so its index ends the
                // node.
                if (from + 1 == toIndex) {
                    check(end == byteStrings[from].length())
                    node.writeInt(indexes[from])
                } else {
                    val childNodes = DataBuffer()
                    node.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                    buildTrieRecursive(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
                    node.writeAll(childNodes)
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun checkServerReply(leap: Byte, mode: Byte, stratum: Int, transmitTime: Long) {
            // Leap value 3 means the server clock is unsynchronized.
            if (leap.toInt() == 3) {
                throw IOException("SNTP: Unsynchronized server")
            }
            // Only server (4) and broadcast (5) mode replies are accepted.
            if (mode.toInt() != 4 && mode.toInt() != 5) {
                throw IOException("SNTP: Untrusted mode: $mode")
            }
            // Only strata 1 to 15 pass, which rejects 0 and anything above 15.
            if (stratum == 0 || stratum > 15) {
                throw IOException("SNTP: Untrusted stratum: $stratum")
            }
            // readTimestamp returns 0 only for an all-zero field, so this rejects a reply with no
            // transmit time.
            if (transmitTime == 0L) {
                throw IOException("SNTP: Zero transmitTime")
            }
        }

        @JvmStatic
        fun togglePlayMode(player: PlayerService) {
            val mode = player.currentPlayMode()
            if (mode != null) {
                // Chooses the next mode by ordinal: 0 goes to SHUFFLE, 1 to SINGLE and every other
                // ordinal to PLAY_ALL. A null current mode changes nothing.
                when (mode.ordinal) {
                    0 -> player.changePlayMode(PlayMode.SHUFFLE)
                    1 -> player.changePlayMode(PlayMode.SINGLE)
                    else -> player.changePlayMode(PlayMode.PLAY_ALL)
                }
            }
        }

        @JvmStatic
        fun loadFoldersByPaths(dao: LibraryDao, context: Context): ArrayList<Folder> {
            val paths = FolderPaths.load(context)
            val builder = StringUtil.newStringBuilder()
            builder.append("SELECT ")
            builder.append("*")
            // One IN placeholder is added per stored path, and slots are bound from 1 in list
            // order.
            builder.append(" FROM Folder Where absolutePath in (")
            val size = paths.size
            StringUtil.appendPlaceholders(builder, size)
            val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
            var index = 1
            for (path in paths) {
                // A null path is bound as NULL and matches no row.
                if (path == null) {
                    query.bindNull(index)
                } else {
                    query.bindString(index, path)
                }
                index++
            }
            val database = dao.database
            database.assertNotSuspendingTransaction()
            val cursor = DBUtil.query(database, query, false, null)
            val folders: ArrayList<Folder>
            try {
                val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                val absolutePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "absolutePath")
                val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                val customCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customCover")
                val updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime")
                folders = ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    val absolutePath = cursor.getString(absolutePathIndex)
                    val name = cursor.getString(nameIndex)
                    val customCover = cursor.getString(customCoverIndex)
                    val updateTime = cursor.getLong(updateTimeIndex)
                    // The Folder constructor takes absolutePath first and id second, which is not
                    // the order in which the columns are read.
                    folders.add(Folder(absolutePath, id, name, customCover, updateTime))
                }
            } finally {
                cursor.close()
                query.release()
            }
            return folders
        }

        @JvmStatic
        fun capturedClass(descriptor: TypeDescriptor): TypeClass? {
            // Peels off nullable wrappers recursively until a context descriptor yields its class.
            // Any other descriptor yields null.
            return when (descriptor) {
                is ContextTypeDescriptor -> descriptor.targetClass
                is NullableTypeDescriptor -> capturedClass(descriptor.original)
                else -> null
            }
        }

        @JvmStatic
        fun preferenceEditor(context: Context): SharedPreferences.Editor {
            // Mode 0 is MODE_PRIVATE. Each call returns a new editor, so each save commits only
            // its own change.
            return context.getSharedPreferences(preferencesName(context), 0).edit()
        }

        @JvmStatic
        fun readPreferenceFloat(context: Context, key: String, defaultValue: Float): Float {
            val sharedPreferences = context.getSharedPreferences(preferencesName(context), 0)
            // The contains check returns the default for a missing key. A key stored with another
            // type still makes getFloat throw.
            if (sharedPreferences.contains(key)) {
                return sharedPreferences.getFloat(key, defaultValue)
            }
            return defaultValue
        }

        @JvmStatic
        fun uriItem(value: Int): UriItem {
            val sdkInt = DeviceInfo.sdkInt
            val locale = Locale.US
            // Parses the decimal form of the number as a Uri, so 5 becomes "5".
            val uri = Uri.parse("" + value)
            return UriItem(uri)
        }

        /**
         * Takes the default before the key, unlike the float reader, which takes the key first.
         */
        @JvmStatic
        fun readPreferenceInt(context: Context, defaultValue: Int, key: String): Int {
            val sharedPreferences = context.getSharedPreferences(preferencesName(context), 0)
            if (sharedPreferences.contains(key)) {
                return sharedPreferences.getInt(key, defaultValue)
            }
            return defaultValue
        }

        @JvmStatic
        fun songCountText(holder: HeaderHolder, count: Int): String {
            // Only counts above 1 use the plural string, so 0, 1 and negative counts read as
            // singular. A count of 3 gives "3 " followed by the plural string.
            val resId = if (count > 1) R.string.Songs else R.string.Song
            // The holder must also be a BasicViewHolderWithoutBinding, or the cast throws.
            return "$count " + HolderResources.string(holder as BasicViewHolderWithoutBinding, resId)
        }

        @JvmStatic
        fun preferencesName(context: Context): String {
            // Every preference helper here opens the file named by this result, so changing it
            // makes previously stored values unreachable.
            val builder = StringBuilder().append(context.packageName)
            val data = byteArrayOf()
            val key = byteArrayOf()
            val length = data.size
            val keyLength = key.size
            var i = 0
            var k = 0
            // XORs data byte by byte with key, restarting key from its first byte whenever it runs
            // out. The result is appended to the package name as UTF-8 text.
            while (i < length) {
                if (k >= keyLength) {
                    k = 0
                }
                data[i] = (data[i].toInt() xor key[k].toInt()).toByte()
                i++
                k++
            }
            return builder.append(String(data, StandardCharsets.UTF_8)).toString()
        }

        @JvmStatic
        fun readPreferenceString(context: Context, key: String): String? {
            val sharedPreferences = context.getSharedPreferences(preferencesName(context), 0)
            if (sharedPreferences.contains(key)) {
                // A missing key returns "" rather than null. The nullable return type covers what
                // getString itself may give back.
                return sharedPreferences.getString(key, "")
            }
            return ""
        }

        @JvmStatic
        fun bindHeader(holder: HeaderHolder, title: String, content: String, cover: String?, count: Int) {
            holder.updateText(holder.titleView(), title)
            holder.updateText(null, content)
            holder.updateText(holder.countView(), holder.countText(count))
            // Cover and background views are optional. Both load the same cover with the same
            // fallback drawable, and only the background gets backgroundOptions.
            val coverView = holder.coverView()
            if (coverView != null) {
                (holder.imageLoader().load(cover).fallbackImage(R.drawable.empty_playlist_cover) as ImageRequest)
                    .into(coverView)
            }
            val backgroundView = holder.backgroundView()
            if (backgroundView != null) {
                (holder.imageLoader().load(cover).fallbackImage(R.drawable.empty_playlist_cover) as ImageRequest)
                    .applyOptions(holder.backgroundOptions()).into(backgroundView)
            }
        }

        /** Returns true when the file is missing, too short, unreadable or has no known image signature. */
        @JvmStatic
        fun isUnrecognizedImage(file: File): Boolean {
            // Missing files and files shorter than 8 bytes count as unrecognized without being
            // opened.
            if (file.exists() && file.length() >= 8L) {
                val header = ByteArray(12)
                try {
                    // Up to 12 bytes are read once. Because use is inline, return true exits this
                    // function and the stream is still closed.
                    FileInputStream(file).use { stream ->
                        val read = stream.read(header)
                        if (read < 8) {
                            return true
                        }
                    }
                } catch (e: IOException) {
                    // Any read failure also counts as unrecognized.
                    return true
                }
                val matched: Boolean
                if (!startsWith(header, byteArrayOf()) && !startsWith(header, byteArrayOf())
                    && !startsWith(header, byteArrayOf()) && !startsWith(header, byteArrayOf())
                ) {
                    // One check also compares header bytes 8 to 11 against fixed values, which is
                    // why 12 bytes are read.
                    matched = startsWith(header, byteArrayOf()) || startsWith(header, byteArrayOf()) &&
                        header[8] == 87.toByte() && header[9] == 69.toByte() &&
                        header[10] == 66.toByte() && header[11] == 80.toByte() ||
                        startsWith(header, byteArrayOf()) || startsWith(header, byteArrayOf())
                } else {
                    matched = true
                }
                // The result is the negation of the signature match.
                return !matched
            }
            return true
        }

        @JvmStatic
        fun buildOptions(vararg byteStrings: ByteSequence): ByteOptions {
            var index = 0
            // With no options, the trie is [0, -1]: a select node with zero choices and no prefix
            // option.
            if (byteStrings.isEmpty()) {
                return ByteOptions(arrayOf(), intArrayOf(0, -1))
            }
            // A sorted copy is made, and indexes maps each sorted position back to its caller
            // position through binarySearch.
            val list = byteStrings.toMutableList()
            list.sort()
            val indexes = mutableListOf(*byteStrings.map { -1 }.toTypedArray())
            byteStrings.forEachIndexed { callerIndex, byteString ->
                val sortedIndex = list.binarySearch(byteString)
                indexes[sortedIndex] = callerIndex
            }
            // The empty string sorts first, so checking the first element covers the whole list.
            require(list[0].length() > 0) { "the empty byte string is not a supported option" }
            // Drop options that can never match because an earlier option is a prefix of them.
            var a = 0
            while (a < list.size) {
                val prefix = list[a]
                var b = a + 1
                while (b < list.size) {
                    val byteString = list[b]
                    // After sorting, strings that start with prefix follow it contiguously, so the
                    // scan stops at the first one that does not.
                    if (!byteString.startsWithPrefix(prefix, prefix.length())) {
                        break
                    }
                    require(byteString.length() != prefix.length()) { "duplicate option: $byteString" }
                    // A longer option listed by the caller after its prefix can never be chosen,
                    // so it is removed. Caller ["a","ab"] drops "ab", while ["ab","a"] keeps both.
                    if (indexes[b] > indexes[a]) {
                        list.removeAt(b)
                        indexes.removeAt(b)
                    } else {
                        b++
                    }
                }
                a++
            }
            val trieBytes = DataBuffer()
            buildTrieRecursive(0L, trieBytes, 0, list, 0, list.size, indexes)
            // The buffer holds 4 bytes per int, so it is copied into an IntArray of size/4
            // entries.
            val trie = IntArray((trieBytes.size / 4).toInt())
            while (!trieBytes.exhausted()) {
                trie[index] = trieBytes.readInt()
                index++
            }
            // The original caller-ordered array is kept, because trie leaves store caller indexes
            // and not positions in the pruned list.
            return ByteOptions(arrayOf(*byteStrings), trie)
        }

        @JvmStatic
        fun parseHtml(html: String): HtmlDocument {
            // Builder, parser, document and tokenizer are wired together by hand, and every
            // builder field is set to its start-of-parse value before tokens flow.
            val builder = HtmlBuilder()
            val reader = StringReader(html)
            val parser = HtmlParser(builder)
            val document = HtmlDocument("")
            builder.document = document
            document.parser = parser
            builder.parser = parser
            builder.settings = ParseOptions.htmlDefault
            val charReader = CharReader(reader, 32768)
            builder.reader = charReader
            val errors = parser.errors as ParseErrors
            charReader.lineOffsets = null
            builder.currentToken = null
            builder.tokenizer = Tokenizer(builder.reader, errors)
            builder.openElements = ArrayList(32)
            builder.tagCache = HashMap()
            builder.baseUri = ""
            builder.state = BuilderState.Initial
            builder.originalState = null
            builder.baseUriSet = false
            builder.headElement = null
            builder.formElement = null
            builder.formattingElements = ArrayList()
            builder.pendingTableCharacters = ArrayList()
            builder.templateModes = ArrayList()
            builder.emptyEnd = EndTagToken()
            builder.framesetOk = true
            builder.fosterInserts = false
            val tokenizer = builder.tokenizer
            while (true) {
                // With nothing ready to emit, the current tokenizer state reads more input and may
                // queue characters or a token.
                if (!tokenizer.isEmitPending) {
                    tokenizer.state.read(tokenizer, tokenizer.reader)
                    continue
                }
                val chars = tokenizer.charsBuilder
                val pendingChar = tokenizer.charPending
                var token: HtmlToken = pendingChar
                // Pending characters are emitted before the pending token. Buffered chars go
                // first, then charsString, and only then the queued token, whose pending flag is
                // cleared.
                if (chars.length != 0) {
                    val text = chars.toString()
                    // The buffer is cleared so the same characters are not emitted twice. Because
                    // isEmitPending stays true, the queued token comes out on a later pass.
                    chars.delete(0, chars.length)
                    pendingChar.data = text
                    tokenizer.charsString = null
                } else {
                    val text = tokenizer.charsString
                    if (text != null) {
                        pendingChar.data = text
                        tokenizer.charsString = null
                    } else {
                        tokenizer.isEmitPending = false
                        token = tokenizer.emitPending
                    }
                }
                builder.process(token)
                token.reset()
                // end of file token
                if (token.kind == 6) {
                    // After the end-of-file token, the reader is closed and the parse-time
                    // structures are dropped before the finished document is returned.
                    builder.reader.close()
                    builder.reader = null
                    builder.tokenizer = null
                    builder.openElements = null
                    builder.tagCache = null
                    return builder.document
                }
            }
        }

        @JvmStatic
        fun playSource(player: PlayerService, source: MusicSource) {
            // Plays the source with no starting song or list and keeps the current play mode.
            player.playSource(source, null, null, PlayMode.NO_CHANGE)
        }

        @JvmStatic
        fun openSource(
            player: PlayerService,
            source: MusicSource,
            song: Song?,
            songs: List<*>?,
            mode: PlayMode?,
            mask: Int,
        ) {
            // Mask bit 2 drops song, bit 4 drops songs and bit 8 forces NO_CHANGE. A mask of 6
            // passes null song and songs but keeps mode.
            player.openSource(
                source,
                if ((mask and 2) != 0) null else song,
                if ((mask and 4) != 0) null else songs,
                if ((mask and 8) != 0) PlayMode.NO_CHANGE else mode
            )
        }

        /** Reads an unsigned big-endian 32-bit value. */
        @JvmStatic
        fun read32(buffer: ByteArray, offset: Int): Long {
            // Each signed byte is mapped to 0 to 255 and the four are combined big-endian into a
            // Long. Bytes 0x80,0,0,1 give 128·2²⁴+1 = 2147483649, which would be negative as an
            // Int.
            val b0 = buffer[offset].toInt()
            val b1 = buffer[offset + 1].toInt()
            val b2 = buffer[offset + 2].toInt()
            val b3 = buffer[offset + 3].toInt()
            return ((if ((b0 and 0x80) == 128) (b0 and 0x7f) + 128 else b0).toLong() shl 24) +
                ((if ((b1 and 0x80) == 128) (b1 and 0x7f) + 128 else b1).toLong() shl 16) +
                ((if ((b2 and 0x80) == 128) (b2 and 0x7f) + 128 else b2).toLong() shl 8) +
                (if ((b3 and 0x80) == 128) (b3 and 0x7f) + 128 else b3)
        }

        @JvmStatic
        fun readAll(reader: Reader): String {
            val writer = StringWriter()
            val chunk = CharArray(8192)
            // Reads 8192-char chunks until read returns -1. The reader is not closed here.
            var read = reader.read(chunk)
            while (read >= 0) {
                writer.write(chunk, 0, read)
                read = reader.read(chunk)
            }
            return writer.toString()
        }

        /** Reads an NTP timestamp and converts it to Java milliseconds. */
        @JvmStatic
        fun readTimestamp(buffer: ByteArray, offset: Int): Long {
            val seconds = read32(buffer, offset)
            val fraction = read32(buffer, offset + 4)
            // An all-zero timestamp maps to 0 instead of the 1900 epoch, which is what lets
            // checkServerReply detect a missing transmit time.
            if (seconds == 0L && fraction == 0L) {
                return 0L
            }
            // Seconds 2208988801 with fraction 0x80000000 give 1000 + 2147483648·1000/2³² = 1500
            // ms, the inverse of the request encoding.
            val milliseconds = (seconds - 2208988800L) * 1000L
            return fraction * 1000L / 4294967296L + milliseconds
        }

        @JvmStatic
        fun updateWithDefaults(target: TargetView, options: UpdateOptions?, mask: Int) {
            // Mask bit 1 replaces options with null, and the second argument is always null.
            target.update(if ((mask and 1) != 0) null else options, null)
        }
    }
}
