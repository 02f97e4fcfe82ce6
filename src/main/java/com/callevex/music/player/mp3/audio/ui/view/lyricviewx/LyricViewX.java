package com.callevex.music.player.mp3.audio.ui.view.lyricviewx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.text.Layout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import com.callevex.music.player.mp3.audio.service.MusicPlayService;
import com.callevex.music.player.mp3.audio.view.LyricLayout;
import com.callevex.music.player.mp3.audio.view.LyricsLoadTask;
import com.callevex.music.player.mp3.audio.view.LyricsSeekView;
import java.util.ArrayList;
import java.util.List;

/**
 * The lyrics view of the now-playing lyrics page. This holds what the view bindings and the
 * lyrics code's fields need: the lines, the play position, the highlight and scale state the
 * animators drive, and the label shown while there are no lines (drawn centred). The lines
 * (LyricLayout) are drawn one under the other, the line playing at the position highlighted and
 * kept in the middle; dragging scrolls them, and letting go seeks the player to the line in the
 * middle.
 */
public class LyricViewX extends View implements LyricsSeekView {
    /** Read by callers only to make sure the class is initialised. */
    public static int lyricTag;

    public final ArrayList<Object> lyricLines = new ArrayList<>();
    public boolean showHighlight;
    public boolean isAnimating;
    public float scaleFactorX = 1.0f;
    public float scaleFactorY = 1.0f;
    /** Shown while there are no lines ("No lyrics", "Loading..."). */
    public String labelText;
    public long progress;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint linePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint highlightPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint secondaryPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** The paint the line layouts draw with, set to linePaint or highlightPaint per line. */
    private final TextPaint drawPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float lineSpace;
    /** Index of the line playing at progress, -1 before the first timed line. */
    private int currentLine = -1;
    /** How far the lines are scrolled: the y (in line space) shown in the middle. */
    private float offset;
    private boolean dragging;
    private float lastY;
    private int laidOutWidth = -1;
    private float[] lineTops = new float[0];

    public LyricViewX(Context context) {
        this(context, null);
    }

    public LyricViewX(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LyricViewX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.getResources().getDisplayMetrics()));
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.getResources().getDisplayMetrics());
        linePaint.setTextSize(textSize);
        linePaint.setColor(0x99FFFFFF);
        highlightPaint.setTextSize(textSize);
        highlightPaint.setColor(0xFFFFFFFF);
        highlightPaint.setFakeBoldText(true);
        secondaryPaint.setTextSize(textSize * 0.8f);
        secondaryPaint.setColor(0x99FFFFFF);
        lineSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.getResources().getDisplayMetrics());
    }

    /** Shows the lines the task builds from the lyrics text. */
    public void setLyricsTask(LyricsLoadTask task) {
        reset();
        task.run();
    }

    /** Replaces the lines (sorted by time) and moves to the line at the current position. */
    public void setLines(List<LyricLayout> lines) {
        lyricLines.clear();
        lyricLines.addAll(lines);
        laidOutWidth = -1;
        currentLine = -1;
        showHighlight = hasTimedLines();
        updateCurrentLine(progress);
        scrollToCurrent();
        invalidate();
    }

    /** The index of the highlighted line, -1 when none is. */
    public int getCurrentLine() {
        return currentLine;
    }

    public LyricLayout getLine(int index) {
        return (LyricLayout) lyricLines.get(index);
    }

    private boolean hasTimedLines() {
        for (Object line : lyricLines) {
            if (((LyricLayout) line).order > 0) {
                return true;
            }
        }
        return false;
    }

    /** The last line whose time has come; plain (untimed) lyrics have none. */
    private void updateCurrentLine(long time) {
        int index = -1;
        if (showHighlight) {
            for (int i = 0; i < lyricLines.size(); i++) {
                if (((LyricLayout) lyricLines.get(i)).order <= time) {
                    index = i;
                } else {
                    break;
                }
            }
        }
        currentLine = index;
    }

    private void layoutLines() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || width == laidOutWidth) {
            return;
        }
        laidOutWidth = width;
        lineTops = new float[lyricLines.size()];
        float y = 0f;
        for (int i = 0; i < lyricLines.size(); i++) {
            LyricLayout line = (LyricLayout) lyricLines.get(i);
            drawPaint.set(linePaint);
            line.layout(drawPaint, secondaryPaint, width, Layout.Alignment.ALIGN_CENTER);
            lineTops[i] = y;
            y += lineHeight(line) + lineSpace;
        }
    }

    private static float lineHeight(LyricLayout line) {
        float h = line.layout == null ? 0 : line.layout.getHeight();
        if (line.secondaryLayout != null) {
            h += line.secondaryLayout.getHeight();
        }
        return h;
    }

    /** Puts the highlighted line (or the first line) in the middle. */
    private void scrollToCurrent() {
        layoutLines();
        if (lineTops.length != lyricLines.size() || lyricLines.isEmpty()) {
            offset = 0f;
            return;
        }
        int index = Math.max(currentLine, 0);
        offset = lineTops[index] + lineHeight((LyricLayout) lyricLines.get(index)) / 2f;
    }

    /** The line whose middle is closest to the middle of the view. */
    private int lineAtCenter() {
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < lineTops.length; i++) {
            float middle = lineTops[i] + lineHeight((LyricLayout) lyricLines.get(i)) / 2f;
            float distance = Math.abs(middle - offset);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        laidOutWidth = -1;
        scrollToCurrent();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lyricLines.isEmpty() || !showHighlight) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                layoutLines();
                offset -= event.getY() - lastY;
                lastY = event.getY();
                if (lineTops.length > 0) {
                    float max = lineTops[lineTops.length - 1] + lineHeight((LyricLayout) lyricLines.get(lineTops.length - 1));
                    offset = Math.max(0f, Math.min(offset, max));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                int line = lineAtCenter();
                if (line >= 0) {
                    seekToLine(line);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                scrollToCurrent();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Seeks the music service to the line's time and highlights it. */
    public void seekToLine(int index) {
        long time = ((LyricLayout) lyricLines.get(index)).order;
        MusicPlayService service = MusicPlayService.instance;
        if (service != null) {
            service.getPlayer().seekTo(time);
        }
        setProgress(time, false);
    }

    public void setLabel(String label) {
        labelText = label;
        invalidate();
    }

    /** Moves to the play position (ms); animate is false for jumps. */
    public void setProgress(long time, boolean animate) {
        progress = time;
        int before = currentLine;
        updateCurrentLine(time);
        if (!dragging && (before != currentLine || !animate)) {
            scrollToCurrent();
        }
        invalidate();
    }

    /** Runs a task on the view's thread once the view is ready. */
    public void enqueue(Runnable task) {
        post(task);
    }

    /** Drops the lines and the position. */
    public void reset() {
        lyricLines.clear();
        progress = 0L;
        currentLine = -1;
        offset = 0f;
        laidOutWidth = -1;
        invalidate();
    }

    /** Asks for a new layout of the lines. */
    public void refreshLayout() {
        laidOutWidth = -1;
        if (!dragging) {
            scrollToCurrent();
        }
        invalidate();
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lyricLines.isEmpty() && labelText != null) {
            float y = getHeight() / 2f - (labelPaint.descent() + labelPaint.ascent()) / 2;
            canvas.drawText(labelText, getWidth() / 2f, y, labelPaint);
            return;
        }
        layoutLines();
        if (lineTops.length != lyricLines.size()) {
            return;
        }
        float centerY = getHeight() / 2f;
        for (int i = 0; i < lyricLines.size(); i++) {
            LyricLayout line = (LyricLayout) lyricLines.get(i);
            float top = centerY + lineTops[i] - offset;
            float height = lineHeight(line);
            if (top + height < 0 || top > getHeight() || line.layout == null) {
                continue;
            }
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            drawPaint.set(i == currentLine ? highlightPaint : linePaint);
            line.layout.draw(canvas);
            if (line.secondaryLayout != null) {
                canvas.translate(0, line.layout.getHeight());
                line.secondaryLayout.draw(canvas);
            }
            canvas.restore();
        }
    }
}
