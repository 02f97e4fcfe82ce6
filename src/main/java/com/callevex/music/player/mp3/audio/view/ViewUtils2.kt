/*
 * Collects helpers in the companion of an abstract callback class: theme lookups and color
 * tinting, bitmap and GL shader helpers, coroutine thread-context save and restore, and
 * Room-backed play counts and song lists. Each theme helper reads one attribute into a TypedArray
 * and recycles it in finally. The database writers wrap each write in begin,
 * setTransactionSuccessful and endTransaction, and each raw query releases its cursor and
 * RoomSQLiteQuery in finally. recordSongPlay, addSongsToList and the removal helpers keep the
 * built-in SongList covers and titles in line with the tables, and loadSongsInList reads a list
 * back in the order asked for. Every value returned by updateThreadState must be handed back to
 * restoreThreadContext.
 */
package com.callevex.music.player.mp3.audio.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.opengl.GLES20
import android.opengl.GLU
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil

import com.basic.localmusic.bean.MusicSource
import com.basic.localmusic.bean.Song
import com.basic.localmusic.bean.SongList
import com.callevex.music.player.mp3.audio.R
import com.callevex.music.player.mp3.audio.ui.activity.mvpactivity.AddMusicActivity

import java.util.Locale

/**
 * Subclasses must supply the capture, release, state and edge callbacks. The four offset and range
 * hooks return 0 unless overridden. The companion's helpers need no instance.
 */
abstract class ViewUtils2 {

    open fun getStartOffset(index: Int): Int {
        return 0
    }

    open fun getEndOffset(index: Int): Int {
        return 0
    }

    open fun getHorizontalRange(): Int {
        return 0
    }

    open fun getVerticalRange(): Int {
        return 0
    }

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    abstract fun canCapture(view: View): Boolean

    abstract fun filterEntries(name: String, entries: List<*>): List<*>

    abstract fun onStateChanged(state: Int)

    abstract fun onEdgeTouched(edgeFlags: Int, pointerId: Int)

    companion object {

        // One global slot kept in the companion, so every caller sees the same value.
        var sharedList: List<*>? = null

        // Builds a 9-bit value. The low 8 bits are bytes[index] read as unsigned (0..255). Bit 8
        // comes from the flag at bit index % 8 of byte index / 8 in bitmap. For example, index 13
        // reads bytes[13] and the flag for bitmap[1], slot 5. If that flag is set, a stored 0x2A
        // comes back as 0x12A, so results range from 0 to 511.
        fun readShortWithBit(bitmap: ByteArray, bytes: ByteArray, index: Int): Short {
            val byteIndex = index / 8
            val bitIndex = index % 8
            var value = ((bytes[index].toInt() and 0xFF).toShort())

            if ((bitmap[byteIndex].toInt() and CharBitMasks.bitMasks[bitIndex]) != 0) {
                value = (value.toInt() or 0x100).toShort()
            }
            return value
        }

        // Looks the character up in one of three tables, each covering 7000 code points from U+4E00 on.
        fun charToTableIndex(char: Char): Int {
            // Offsets in 0..6999 go to the first table as they are. The second table subtracts
            // 0x6958, which is 0x4E00 + 7000, so U+6958 maps to index 0. The third subtracts
            // 0x84B0, which is 0x4E00 + 14000.
            val codePoint = char.code - 0x4E00
            if (codePoint >= 0 && codePoint < 7000) {
                return readShortWithBit(
                    CharTableOne.presenceBits,
                    CharTableOne.valueBytes,
                    codePoint
                ).toInt()
            } else if (codePoint in 7000 until 14000) {
                return readShortWithBit(
                    CharTableTwo.presenceBits,
                    CharTableTwo.valueBytes,
                    (char.code - 0x6958)
                ).toInt()
            } else {
                return readShortWithBit(
                    LazyFactory.presenceBits,
                    LazyFactory.valueBytes,
                    char.code - 0x84B0
                ).toInt()
            }
        }

        // Maps a protocol name string to an Ed0 constant; any other name throws
        // IllegalArgumentException.
        fun parseTlsVersion(javaName: String): Ed0 = when (javaName) {
            "TLSv1.3" -> Ed0.TLS_1_3
            "TLSv1.2" -> Ed0.TLS_1_2
            "TLSv1.1" -> Ed0.TLS_1_1
            "TLSv1" -> Ed0.TLS_1_0
            "SSLv3" -> Ed0.SSL_3_0
            else -> throw  IllegalArgumentException("${javaName}Unexpected TLS version: ")
        }

        // Keeps calling glGetError until it returns 0, so every pending GL error flag is cleared
        // before it returns. Must run on the thread that owns the GL context.
        fun checkGlError() {
            var error: Int
            while ((GLES20.glGetError().also { error = it }) != 0) {
                val errorString: String? = GLU.gluErrorString(error)
                val errorMsg = errorString.toString()
                if (errorMsg.isNotEmpty()) {
                    "glError $errorMsg"
                }
            }
        }

        // A missing attribute gives defaultColor. When the value's type lies in 28..31, its raw
        // data is used as an int color and expanded into an enabled and disabled pair. Otherwise
        // the TypedArray resolves the state list itself, falling back to defaultColor when that
        // gives null.
        fun resolveColorStateList(
            context: Context,
            attr: Int,
            defaultColor: ColorStateList?
        ): ColorStateList? {
            val theme = context.theme
            val typedArray = theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                val typedValue = typedArray.peekValue(0) ?: return defaultColor
                if (typedValue.type in 28..31) {
                    return createDisabledColorList(context, typedValue.data)
                }

                val colorStateList = typedArray.getColorStateList(0)
                return colorStateList ?: defaultColor
            } finally {
                typedArray.recycle()
            }
        }

        // Returns defaultValue when the theme does not define attr; the TypedArray is recycled
        // even if reading throws.
        fun resolveBooleanAttr(context: Context, attr: Int, defaultValue: Boolean): Boolean {
            val theme = context.theme
            val typedArray = theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                return typedArray.getBoolean(0, defaultValue)
            } finally {
                typedArray.recycle()
            }
        }

        // Returns null when the theme has no drawable for attr.
        fun resolveDrawableAttr(context: Context, attr: Int): Drawable? {
            val theme = context.theme
            val typedArray = theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                return typedArray.getDrawable(0)
            } finally {
                typedArray.recycle()
            }
        }

        // A color of 0 falls back to the theme's textColorPrimary. The disabled state is listed
        // before the empty catch-all because ColorStateList picks the first matching state set.
        // For example, opaque 0xFF2196F3 yields a disabled color with alpha round(255 × 0.4) = 102
        // and the same RGB.
        fun createDisabledColorList(context: Context, color: Int): ColorStateList {
            val textColor = resolveColorAttr(context, android.R.attr.textColorPrimary, 0)
            val primaryColor = if (color == 0) textColor else color
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            )
            val colors = intArrayOf(
                applyAlpha(0.4f, primaryColor),
                primaryColor
            )
            return ColorStateList(states, colors)
        }

        fun resolveColorAttr(context: Context, attr: Int, defaultColor: Int): Int {
            val theme = context.theme
            val typedArray = theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                return typedArray.getColor(0, defaultColor)
            } finally {
                typedArray.recycle()
            }
        }

        // Scales the color's existing alpha rather than replacing it. For example, alpha 0.4 on
        // 0x80FFFFFF gives round(128 × 0.4) = 51, so the result is 0x33FFFFFF.
        fun applyAlpha(alpha: Float, color: Int): Int {
            val a = Math.round(Color.alpha(color) * alpha)
            val r = Color.red(color)
            val g = Color.green(color)
            val b = Color.blue(color)
            return Color.argb(a, r, g, b)
        }

        // Takes the weighted brightness 0.299 R + 0.587 G + 0.114 B and calls the color dark when
        // 1 − brightness/255 ≥ 0.5. Pure red gives 76.2 → 0.70, which is dark. Grey 128 gives
        // 0.498, which is not dark. White gives 0, which is not dark.
        fun isDarkColor(color: Int): Boolean {
            val red = Color.red(color) * 0.299
            val redGreen = Color.green(color) * 0.587 + red
            return 1.0 - (Color.blue(color) * 0.114 + redGreen) / 255.0 >= 0.5
        }

        // Disabled, and neither pressed nor focused, both use colorControlNormal, while any other
        // state (focused or pressed) falls through to color. AppCompatEditText takes the tint
        // through its support setter; other EditTexts use backgroundTintList.
        fun tintEditText(editText: EditText, color: Int) {
            val colors = IntArray(3)
            val context = editText.context
            colors[0] = resolveColorAttr(context, R.attr.colorControlNormal, 0)
            colors[1] = resolveColorAttr(context, R.attr.colorControlNormal, 0)
            colors[2] = color
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_pressed, -android.R.attr.state_focused),
                intArrayOf()
            )
            val tintList = ColorStateList(states, colors)
            if (editText is AppCompatEditText) {
                editText.setSupportBackgroundTintList(tintList)
            } else {
                editText.backgroundTintList = tintList
            }
            // Recolors the cursor through the hidden TextView/Editor fields.
            try {
                val cursorResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                cursorResField.isAccessible = true
                val cursorRes = cursorResField.getInt(editText)
                val editorField = TextView::class.java.getDeclaredField("mEditor")
                editorField.isAccessible = true
                val editor = editorField.get(editText)
                val cursorDrawableField = editor.javaClass.getDeclaredField("mCursorDrawable")
                cursorDrawableField.isAccessible = true
                val drawables = arrayOf(
                    ContextCompat.getDrawable(editText.context, cursorRes),
                    ContextCompat.getDrawable(editText.context, cursorRes)
                )
                val mode = PorterDuff.Mode.SRC_IN
                drawables[0]!!.setColorFilter(color, mode)
                drawables[1]!!.setColorFilter(color, mode)
                cursorDrawableField.set(editor, drawables)
            } catch (e: NoSuchFieldException) {
                e.message
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Compiles the source and reads the compile status into status[0]. Deleting right after
        // glAttachShader leaves the shader alive while the program holds it, under standard GL
        // rules, so the caller owns only the program. The function ends by clearing any GL error
        // flags.
        fun compileAndAttachShader(shaderType: Int, program: Int, code: String) {
            val shader = GLES20.glCreateShader(shaderType)
            GLES20.glShaderSource(shader, code)
            GLES20.glCompileShader(shader)
            val status = intArrayOf(0)
            GLES20.glGetShaderiv(shader, 35713, status, 0)
            if (status[0] != 1) {
                val infoLog: String? = GLES20.glGetShaderInfoLog(shader)
                val capacity = StringLengths.sumWithStringLength(infoLog.toString().length + 10, code)
                StringBuilder(capacity)
            }
            GLES20.glAttachShader(program, shader)
            GLES20.glDeleteShader(shader)
            checkGlError()
        }

        // Returns silently when expression is true; otherwise throws the ContainerParseException
        // built from message.
        @Throws(ContainerParseException::class)
        fun checkContainerInput(message: String?, expression: Boolean) {
            if (!expression) {
                throw ContainerParseException.create(null, message)
            }
        }

        // The default is passed to getInt as an ordinal, so an absent attribute yields dragMode's
        // own ordinal when it is 1 or 2, and 0 otherwise. The attribute's int then maps 0/1/2 to
        // START/CENTER/END, and any other number becomes START.
        fun resolveAlignmentAttr(
            context: Context,
            attr: Int,
            dragMode: AlignmentMode
        ): AlignmentMode {
            val theme = context.theme
            val typedArray = theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                val defaultOrdinal = when (dragMode.ordinal) {
                    1 -> 1
                    2 -> 2
                    else -> 0
                }

                val value = typedArray.getInt(0, defaultOrdinal)
                return when (value) {
                    0 -> AlignmentMode.START
                    1 -> AlignmentMode.CENTER
                    2 -> AlignmentMode.END
                    else -> AlignmentMode.START
                }
            } finally {
                typedArray.recycle()
            }
        }

        // Identity comparison with PackageUtils.segmentMarker throws for the marker. Any other
        // value is cast, so a value of the wrong type raises ClassCastException.
        fun castToSegment(value: Any?): CancelCause {
            return if (value === PackageUtils.segmentMarker) {
                throw IllegalStateException("Does not contain segment")
            } else {
                value as CancelCause
            }
        }

        // Wraps source in a SourceHolder and pairs it with name.
        fun createNamedHolder(source: HolderSource, name: String): NamedHolder {
            return NamedHolder(name, SourceHolder(source))
        }

        // Pairs type with the INVARIANT variance.
        fun invariantProjection(type: ProjectedType): TypeProjectionEntry {
            return TypeProjectionEntry(ProjectionVariance.INVARIANT, type)
        }

        // Last element of the progression from start to end with the given step.
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    last -= if (diff < 0) diff + step else diff
                }
            } else {
                // Reached only when step <= 0, so this test rejects exactly step == 0.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val negStep = -step
                    val startRem = start % negStep
                    val startMod = if (startRem < 0) startRem + negStep else startRem
                    val endRem = end % negStep
                    val diff = (startMod - (if (endRem < 0) endRem + negStep else endRem)) % negStep
                    last += if (diff < 0) diff + negStep else diff
                }
            }
            return last
        }

        // A BitmapDrawable hands back its backing bitmap. Any other drawable is rendered into a
        // new ARGB_8888 bitmap at its intrinsic size. Sizes of zero or below, as with drawables
        // that report no intrinsic size, are clamped to 1 pixel.
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight
            if (drawable is BitmapDrawable) {
                if (width == drawable.intrinsicWidth && height == drawable.intrinsicHeight) {
                    return drawable.bitmap
                }
                return Bitmap.createScaledBitmap(
                    drawable.bitmap,
                    if (width > 0) width else 1, if (height > 0) height else 1, true
                )
            }

            // The original bounds are saved and restored after drawing, so wherever the caller has
            // already placed the drawable is left as it was.
            val oldBounds = drawable.bounds
            val oldLeft = oldBounds.left
            val oldTop = oldBounds.top
            val oldRight = oldBounds.right
            val oldBottom = oldBounds.bottom

            val w = if (width > 0) width else 1
            val h = if (height > 0) height else 1

            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, w, h)
            drawable.draw(Canvas(bitmap))
            drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

            return bitmap
        }

        // Looks the row up by source id and type name. An existing row gets its count raised by
        // one and its time refreshed. A missing row is inserted with count 1 and then read back,
        // so the returned record reflects what the table now holds. That read can still be null.
        fun recordSongPlay(
            dao: MusicPlayedCountDao,
            musicSource: MusicSource,
            context: Context?
        ): MusicPlayedCount? {
            var currentRecord = dao.findPlayedCount(musicSource.sourceId(), musicSource.musicType().name)
            val database = dao.database
            if (currentRecord != null) {
                currentRecord.playedCount++
                currentRecord.lastPlayedTime = System.currentTimeMillis()
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    dao.recordUpdateAdapter.handle(currentRecord)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } else {
                currentRecord = MusicPlayedCount(
                    1,
                    musicSource.musicType().name,
                    musicSource.sourceId(),
                    System.currentTimeMillis()
                )
                database.assertNotSuspendingTransaction()
                database.beginTransaction()
                try {
                    dao.playedCountInsertAdapter.insertAndReturnId(currentRecord)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                currentRecord = dao.findPlayedCount(
                    musicSource.sourceId(),
                    musicSource.musicType().name
                )
            }

            // 如果是歌曲，同时记录到 SongListSongEntity
            if (musicSource is Song) {

                dao.insertRecord(SongListEntry(SongList.recentlyPlayed().listId(), musicSource.sourceId()))
                dao.insertRecord(SongListEntry(SongList.mostPlayed().listId(), musicSource.sourceId()))

                val songTitle = musicSource.coverUri().toString()
                dao.deleteRecords(SongListCoverEntry(SongList.recentlyPlayed().listId(), songTitle))
                SongList.recentlyPlayed().setCoverPath(songTitle)

                if (songTitle != SongList.mostPlayed().coverPath()) {
                    // Finds the id of the highest playedCount row whose musicType is the literal
                    // "Song". Limit 1 keeps only that row.
                    val query = RoomSQLiteQuery.acquire(
                        "SELECT id FROM MusicPlayedCount Where musicType = ? Order By playedCount Desc Limit 1",
                        1
                    )
                    query.bindString(1, "Song")
                    database.assertNotSuspendingTransaction()
                    var id: Long? = null
                    val cursor = DBUtil.query(database, query, false, null)
                    try {
                        if (cursor.moveToFirst() && !cursor.isNull(0)) {
                            id = cursor.getLong(0)
                        }
                    } finally {
                        cursor.close()
                        query.release()
                    }
                    if (id != null) {
                        if (context != null) {
                            val song = AdLabelSource.kindSix.getSongById(context, id)
                            if (song != null) {
                                val songTitle = song.coverUri()
                                // The cover and its SongListCoverEntry change only when the top
                                // song's cover differs from the current one, which avoids a
                                // needless delete.
                                if (songTitle.toString() != SongList.mostPlayed().coverPath()) {
                                    SongList.mostPlayed().setCoverPath(songTitle.toString())
                                    dao.deleteRecords(SongListCoverEntry(SongList.mostPlayed().listId(), songTitle.toString()))
                                }
                            }
                        }
                    }
                }

                if (context != null) {
                    SongList.mostPlayed().setTitle(AppContext2.getSongDao(context).getTitleById(context, SongList.mostPlayed().listId()))
                    SongList.recentlyPlayed().setTitle(AppContext2.getSongDao(context).getTitleById(context, SongList.recentlyPlayed().listId()))
                }
            }

            return currentRecord
        }

        // Writes one SongListCoverEntry with the current time and the song's cover URI text
        // through the update adapter. The single-element array is what handleMultiple takes.
        fun updateFirstSongCover(dao: SongListSongDao, songListId: Long, song: Song?) {
            val currentRecord = SongListCoverEntry(songListId, System.currentTimeMillis(), song?.coverUri().toString())
            val records = arrayOf(currentRecord)
            val database = dao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                dao.songTitleUpdateAdapter.handleMultiple(records)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }

        // Builds one placeholder per id. For example, 3 ids give "... id in (?,?,?)  Order By
        // playedCount Asc" with 4 arguments: musicType at index 1 and the ids at 2..4. A null id
        // binds NULL, which never matches in an IN list. The rows come back in the SQL order, not
        // the order of ids.
        fun queryPlayedCountsSorted(
            dao: MusicPlayedCountDao,
            musicType: MusicType,
            ids: ArrayList<Long?>,
            ascending: Boolean
        ): ArrayList<MusicPlayedCount> {
            val _stringBuilder = StringUtil.newStringBuilder()
            _stringBuilder.append("SELECT ")
            _stringBuilder.append("*")
            _stringBuilder.append(" FROM MusicPlayedCount Where musicType = ")
            _stringBuilder.append("?")
            _stringBuilder.append(" And id in (")
            val _inputSize = ids.size
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
            _stringBuilder.append(")")
            _stringBuilder.append("  Order By playedCount ")

            if (ascending) {
                _stringBuilder.append("Asc")
            } else {
                _stringBuilder.append("Desc")
            }
            val _statementCount = 1 + _inputSize
            val _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _statementCount)
            var _argIndex = 1
            val _tmp = musicType.name
            if (_tmp == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _tmp)
            }
            _argIndex = 2
            for (_item in ids) {
                if (_item == null) {
                    _statement.bindNull(_argIndex)
                } else {
                    _statement.bindLong(_argIndex, _item)
                }
                _argIndex++
            }
            val database = dao.database
            database.assertNotSuspendingTransaction()
            val _cursor = DBUtil.query(database, _statement, false, null)
            try {
                val _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfMusicType = CursorUtil.getColumnIndexOrThrow(_cursor, "musicType")
                val _cursorIndexOfPlayedCount =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "playedCount")
                val _cursorIndexOfLastPlayedTime =
                    CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlayedTime")
                // Columns are found by name once, before the loop, so the query's column order
                // does not matter. A NULL musicType is kept as null in the built record.
                val _result = ArrayList<MusicPlayedCount>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item_1: MusicPlayedCount
                    val _tmpId: Long
                    _tmpId = _cursor.getLong(_cursorIndexOfId)
                    val _tmpMusicType: String?
                    if (_cursor.isNull(_cursorIndexOfMusicType)) {
                        _tmpMusicType = null
                    } else {
                        _tmpMusicType = _cursor.getString(_cursorIndexOfMusicType)
                    }
                    val _tmpPlayedCount: Int
                    _tmpPlayedCount = _cursor.getInt(_cursorIndexOfPlayedCount)
                    val _tmpLastPlayedTime: Long
                    _tmpLastPlayedTime = _cursor.getLong(_cursorIndexOfLastPlayedTime)
                    _item_1 = MusicPlayedCount(_tmpPlayedCount, _tmpMusicType, _tmpId, _tmpLastPlayedTime)
                    _result.add(_item_1)
                }
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        }

        // Passes musicSource under the "Data" key. bundleOf throws IllegalArgumentException for a
        // value type a Bundle cannot hold.
        fun openAddMusicActivity(activity: Activity, musicSource: MusicSource) {
            val extras = bundleOf("Data" to musicSource)
            val intent = Intent(activity, AddMusicActivity::class.java)
            if (extras != null) intent.putExtras(extras)
            activity.startActivity(intent, null)
        }

        // Folds the context starting from 0 with FoldOperation.countElements. updateThreadState
        // treats a result of 0 as having nothing to update.
        fun foldToValue(context: CoroutineContextRef): Any {
            return context.fold(0, FoldOperation.countElements)!!
        }

        // A null oldState is first replaced by foldToValue. A result of 0 returns
        // noThreadElementsSentinel. Any other Int folds the context into a ValueBuffer. Anything
        // else is taken as a single ContextElement, whose updateState result becomes the state to
        // restore later.
        fun updateThreadState(context: CoroutineContextRef, oldState: Any?): Any? {
            val threadState = oldState ?: foldToValue(context)
            if (threadState == 0) return noThreadElementsSentinel
            else if (threadState is Int) {
                return context.fold(ValueBuffer(threadState, context), FoldOperation.arrayAppend)
            } else {
                return (threadState as ContextElement<Any?>).updateState(context)
            }
        }

        // The sentinel means nothing was changed. A ValueBuffer is restored from its last slot
        // down to slot 0, the reverse of the order in which the slots were filled. Otherwise the
        // one element is found again by folding and given back oldState.
        fun restoreThreadContext(context: CoroutineContextRef, oldState: Any?) {
            if (oldState === noThreadElementsSentinel) return
            if (oldState is ValueBuffer) {
                var i = oldState.slots.size - 1
                if (i >= 0) {
                    while (true) {
                        val e = oldState.slots[i]!!
                        e.restoreState(oldState.values[i])
                        if (i - 1 >= 0) i-- else return
                    }
                }
            } else {
                val e = context.fold(null, FoldOperation.classCast) as ContextElement<Any?>
                e.restoreState(oldState)
            }
        }

        // An EmptyContext as newContext returns context untouched. Otherwise each element of
        // newContext is folded onto context with FoldOperation.contextMinusKey.
        fun combineContexts(
            context: CoroutineContextRef,
            newContext: CoroutineContextRef
        ): CoroutineContextRef {
            return if (newContext !== EmptyContext) newContext.fold(
                context,
                FoldOperation.contextMinusKey
            ) else context
        }

        // Uses identity, not equals, so only the marker object itself matches.
        fun isSegmentMarker(value: Any?): Boolean = value === PackageUtils.segmentMarker

        // codeLengthTable and sampleRateTable each hold 16 entries and frameSizeTable holds 29.
        // Indexes into them must stay within those sizes.
        val codeLengthTable = intArrayOf(1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8)
        val sampleRateTable = intArrayOf(
            -1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100,
            -1, -1, 12000, 24000, 48000, -1, -1
        )
        val frameSizeTable = intArrayOf(
            64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896,
            1024, 1152, 1280, 1536, 1920, 2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840,
            4096, 6144, 7680
        )

        // Distinct named objects meant for identity checks (===), as restoreThreadContext does
        // with noThreadElementsSentinel.
        val nullSentinel: SentinelValue = SentinelValue("NULL")
        val uninitializedSentinel: SentinelValue = SentinelValue("UNINITIALIZED")
        val noThreadElementsSentinel: SentinelValue = SentinelValue("NO_THREAD_ELEMENTS")

        // Uses the system display metrics rather than an app context. On a density of 2.0, 16 dp
        // returns 32 px.
        fun dpToPx(dp: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().displayMetrics
            )
        }

        // A songListId of 0 or below returns an empty list without touching the database. The
        // result holds only the songs whose insert returned a positive id.
        fun addSongsToList(dao: SongListSongDao, songListId: Long, songs: List<Song>): ArrayList<Song> {
            if (songListId <= 0) return arrayListOf()

            val tmp = java.util.ArrayList<SongListEntry>()
            val titleMap = HashMap<Int, Song>()
            var index = 0

            for (s in songs){
                // Songs with a non-positive id are skipped, so titleMap keys are positions in tmp,
                // matching the order of the returned insert ids.
                if (s.songId() > 0L) {
                    titleMap[tmp.size] = s
                    tmp.add(SongListEntry(songListId, s.songId()))
                }
                index++
            }
            var savedSongs = arrayListOf<Song>()
            val database = dao.database
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            var insertIds = try {
                val ids = dao.songInsertAdapter.insertAndReturnIdsList(tmp)
                database.setTransactionSuccessful()
                ids
            } finally {
                database.endTransaction()
            }
            var i = 0
            // i walks the insert ids in the same order as tmp. For example, songs with ids [5, 0,
            // 7] give tmp [5, 7] and titleMap {0→5, 1→7}. Insert ids [12, −1] then return only
            // song 5.
            insertIds.forEach {
                if (it > 0) {
                    val songTitle = titleMap[i]
                    songTitle?.let { it1 -> savedSongs.add(it1) }
                }
                i++
            }
            // The list's newest entry sets the cover, but only when that song is among the songs
            // just passed in.
            var recordSong = dao.getLatestSongId(songListId)
            if (recordSong != null) {
                val id = recordSong.toLong()
                var song = songs.find { it.songId() == id }
                if (song != null) {
                    updateFirstSongCover(dao, songListId, song)
                }
            }

            return savedSongs
        }

        // A songListId of 0 or below deletes nothing and returns 0. Every id must be non-null, or
        // the !! throws before any delete. The cover is refreshed after the delete, so it reflects
        // the songs that remain.
        fun removeSongsFromPlaylist(dao: SongListSongDao, context: Context,songListId: Long, songIds: ArrayList<Long?>): Int {
            if (songListId <= 0) return 0

            val songListEntries = songIds.map {
                SongListEntry(songListId, it!!)
            }

            val deletedCount = dao.deleteSongs(songListEntries)
            dao.refreshFirstSongCover(context,songListId)

            return deletedCount
        }

        // Returns the list ids that held songId, one per relation row. The cover of each of those
        // lists is refreshed after all the rows are deleted, so no refreshed cover still points at
        // the removed song.
        fun collectAndRemoveIds(dao: SongListSongDao, context: Context, songId: Long): ArrayList<Long?> {
            // 获取所有包含该 songId 的关联记录
            val relations = dao.getEntriesBySongId(songId)
            val result = ArrayList<Long?>()
            for (item in relations) {
                result.add(item.songListId)
            }
            // 删除所有关联记录
            dao.deleteSongs(relations)
            for (item in relations) {
                dao.refreshFirstSongCover(context,item.songListId)
            }
            return result
        }

        // Most played reads ids by playedCount, highest first. Recently added asks MediaStore for
        // the newest DATE_ADDED first. Recently played uses the list's create-time order. Any
        // other list picks its ids by the sort order.
        fun loadSongsInList(dao: SongListSongDao, context :Context, songListId: Long, sortOrder: String?): ArrayList<Song>{
            var songs: java.util.ArrayList<Song> = java.util.ArrayList<Song>()
            if (songListId == SongList.mostPlayed().listId()) {
                val query = RoomSQLiteQuery.acquire(
                    "SELECT id FROM MusicPlayedCount Where musicType = ? Order By playedCount Desc",
                    1
                )
                query.bindString(1, "Song")
                val database = dao.database
                database.assertNotSuspendingTransaction()
                val cursor = DBUtil.query(database, query, false, null)
                val ids: ArrayList<Long?>
                try {
                    ids = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        ids.add(if (cursor.isNull(0)) null else cursor.getLong(0))
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
                // The media query gets no sort order. The map then rebuilds the result in the
                // order of ids, and ids with no matching local song are dropped. A null id throws
                // at !!.
                val localSongs = AdLabelSource.kindSix.query(context, ids, null)
                val songMap: HashMap<Long?, Song> = HashMap<Long?, Song>()
                for (song in localSongs) {
                    songMap.put(song.songId(), song)
                }
                for (id in ids) {
                    val song = songMap.get(id!!)
                    if (song != null) {
                        songs.add(song)
                    }
                }
            } else if (songListId == SongList.recentlyAdded().listId()) {
                songs =
                    AdLabelSource.queryEntities(
                        context,
                        null,
                        MediaStore.Audio.Media.DATE_ADDED+" Desc",
                        null
                    )
            } else if (songListId == SongList.recentlyPlayed().listId()) {
                val ids: ArrayList<Long?> = dao.getSongIdsByCreateTime(songListId)
                val localSongs = AdLabelSource.kindSix.query(context, ids, null)
                val songMap: HashMap<Long?, Song> = HashMap<Long?, Song>()
                for (song in localSongs) {
                    songMap.put(song.songId(), song)
                }
                for (id in ids) {
                    val song = songMap.get(id!!)
                    if (song != null) {
                        songs.add(song)
                    }
                }
            } else {
                val ids: ArrayList<Long?>
                // For user lists, a sortOrder mentioning DATE_ADDED is turned into the time each
                // song joined the list (createTime), not the media's own date. "ASC" anywhere in
                // the uppercased text selects ascending order.
                if (sortOrder != null && StringUtils2.containsString(
                        sortOrder!!,
                        MediaStore.Audio.Media.DATE_ADDED,
                        false
                    )
                ) {
                    val sortOrderU = sortOrder!!.uppercase(Locale.ROOT)
                    if (StringUtils2.containsString(sortOrderU, "ASC", false)) {
                        val query = RoomSQLiteQuery.acquire(
                            "SELECT songId FROM SongsInLocalSongList Where songListId = ? Order By createTime Asc",
                            1
                        )
                        query.bindLong(1, songListId)
                        val database = dao.database
                        database.assertNotSuspendingTransaction()
                        val cursor = DBUtil.query(database, query, false, null)
                        try {
                            ids = ArrayList(cursor.count)
                            while (cursor.moveToNext()) {
                                ids.add(if (cursor.isNull(0)) null else cursor.getLong(0))
                            }
                        } finally {
                            cursor.close()
                            query.release()
                        }
                    } else {
                        ids = dao.getSongIdsByCreateTime(songListId)
                    }
                } else {
                    ids = dao.getSongIds(songListId)
                }
                // When createTime order was used, the songs are reordered by hand to match ids.
                // Otherwise sortOrder is passed on and the media query does the sorting.
                if (sortOrder != null && StringUtils2.containsString(
                        sortOrder!!,
                        MediaStore.Audio.Media.DATE_ADDED,
                        false
                    )
                ) {
                    val localSongs = AdLabelSource.kindSix.query(context, ids, null)

                    // 将查询结果转换为 Map<Long, Song>，便于快速查找
                    val songMap: HashMap<Long?, Song> = HashMap<Long?, Song>()
                    for (song in localSongs) {
                        songMap.put(song.songId(), song)
                    }

                    // 根据 ids 中的 ID 顺序构建最终结果
                    for (id in ids) {
                        val song = songMap.get(id!!)
                        if (song != null) {
                            songs.add(song)
                        }
                    }
                }else{
                    songs = AdLabelSource.kindSix.query(context, ids, sortOrder)
                }
            }
            return songs
        }
    }
}
