/*
 * Implements a horizontal swipe row: the child without layout_gravity is the content, and children
 * with left or right gravity are side views that appear as the content is dragged aside. onMeasure
 * must run first, because it picks contentView, leftView and rightView from each child's gravity,
 * and the touch and layout code relies on them. Both touch entry points feed handleTouchEvent,
 * which picks a side and hands events to ViewDragHelper. open and close either move the content at
 * once or start a smooth slide that computeScroll keeps going. The shared onScreen fraction and
 * stateFlags bits drive onLayout's content offset and the listener callbacks.
 */
package com.callevex.music.player.mp3.audio.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.callevex.music.player.mp3.audio.view.DragCallback
import com.callevex.music.player.mp3.audio.view.SwipeLayoutParams
import com.callevex.music.player.mp3.audio.view.ViewLayoutHelper

class SwipeLayout(
    context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs, 0) {

    /**
     * Both callbacks have empty default bodies, so a listener overrides only the one it needs.
     */
    interface SwipeListener {
        fun onDrag(screenState: Int, screenValue: Float) {
        }

        fun onSwiped(direction: Int) {
        }
    }

    /**
     * When true, a tap anywhere closes an open row; when false, only a tap that starts on the
     * content does.
     */
    var autoClose: Boolean = false
    /**
     * Refilled on every onMeasure pass with the children that need a second, exact measure.
     */
    private val matchParentChildren: MutableList<View> = ArrayList(1)
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity: Int = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var dragging: Boolean = false
    private var downX: Int = 0
    private var downY: Int = 0
    /**
     * Set on a down event and cleared once the pointer moves farther than touchSlop; if it is
     * still set at up or cancel, the row closes.
     */
    private var clickPending: Boolean = false
    /**
     * Settles and captures through DragCallback, which is given this layout.
     */
    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, DragCallback(this))
    /**
     * Bit set of OPENED, AUTO_DRAGGING and SCROLLING; NO_STATE is zero.
     */
    var stateFlags: Int = NO_STATE
    /**
     * The side view being revealed, chosen from the swipe direction on the first move that passes
     * the slop.
     */
    var currentChild: View? = null
    /**
     * How much of currentChild is shown, from 0f when closed to 1f when open; onLayout turns it
     * into a pixel offset.
     */
    internal var onScreen: Float = 0.toFloat()
    private val listeners: MutableList<SwipeListener> = ArrayList()
    private var contentView: View? = null
    var leftView: View? = null
    var rightView: View? = null
    /**
     * Guards the one-time hiding of the side views on the first measure.
     */
    private var initialized: Boolean = false
    /**
     * When false, handleTouchEvent ignores every event, so no swipe and no tap-to-close can start.
     */
    var canSwipe: Boolean = true

    private val layoutHelper: ViewLayoutHelper

    /**
     * Tested on the raw swipeFlags, so relative values count too; START is 0x1001, and 0x1001 and
     * 3 gives 1, which is nonzero.
     */
    internal val swipeEnable: Boolean
        get() = (swipeFlags and (SWIPE_LEFT or SWIPE_RIGHT)) != 0

    init {
        layoutHelper = ViewLayoutHelper()
    }

    /**
     * Slides the content back to paddingLeft, either animated through dragHelper or at once.
     */
    fun close(animate: Boolean) {
        val child = currentChild
        // With no revealed side there is nothing to move, so only the state is reset.
        if (child == null) {
            stateFlags = NO_STATE
            return
        }
        if (contentView == null) return
        if (animate) {
            // SCROLLING marks an animated close; onDetachedFromWindow checks this bit to abort the
            // slide and snap back.
            stateFlags = stateFlags or SCROLLING
            dragHelper.smoothSlideViewTo(contentView!!, paddingLeft, contentView!!.top)
        } else {
            // Shifts by the difference rather than laying out again; for example, a left of -120
            // with paddingLeft 0 moves the content by +120.
            val oldX = contentView!!.left
            val deltaX = paddingLeft - oldX
            ViewCompat.offsetLeftAndRight(contentView!!, deltaX)
            dispatchOnScreen(0f)
            // STATE_IDLE with onScreen at 0 sets stateFlags to NO_STATE and reports onSwiped if
            // the row was open.
            updateStateFlags(ViewDragHelper.STATE_IDLE)
        }
        invalidate()
    }

    /**
     * Stores the fraction first, so that listeners and a later onLayout see the same value.
     */
    private fun dispatchOnScreen(screenValue: Float) {
        onScreen = screenValue
        // Listeners are called in reverse of the order in which they were added.
        for (l in listeners.asReversed()) {
            l.onDrag(stateFlags, onScreen)
        }
    }

    // Resolves the start/end flags into left/right flags for the current layout direction.
    fun toAbsoluteFlags(flags: Int): Int {
        var flagss = flags
        // For example, START (0x1001) in a left-to-right layout drops its bits to 0, adds
        // SWIPE_LEFT and yields 1; in right-to-left it yields SWIPE_RIGHT (2). If START and END
        // are both set, only START is resolved and the END bit stays as SWIPE_RIGHT.
        if (flags and RELATIVE > 0) {
            if (flags and START == START) {
                flagss = flagss and START.inv()
                if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL)
                    flagss = flagss or SWIPE_RIGHT
                else
                    flagss = flagss or SWIPE_LEFT
            } else if (flags and END == END) {
                flagss = flagss and END.inv()
                if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL)
                    flagss = flagss or SWIPE_LEFT
                else
                    flagss = flagss or SWIPE_RIGHT
            }
            // Clears the marker bit so that callers see only the SWIPE_LEFT and SWIPE_RIGHT bits.
            flagss = flagss and RELATIVE.inv()
        }
        return flagss
    }

    /**
     * onMeasure and onLayout cast every child's params to SwipeLayoutParams, so children with any
     * other type are rejected here.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is SwipeLayoutParams && super.checkLayoutParams(p)
    }

    /**
     * Drives each frame of a smoothSlideViewTo from open or close, and reposts until dragHelper
     * reports that settling has ended.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Moves the content so that currentChild is fully shown: to the right by its width for
     * leftView, to the left otherwise.
     */
    internal fun open(animate: Boolean) {
        val child = currentChild
        if (child == null) {
            stateFlags = NO_STATE
            return
        }
        if (contentView == null) return

        // With paddingLeft 0 and a side view 120 px wide, the target left is 120 for leftView and
        // -120 for rightView.
        val dx = if (child === leftView) {
            paddingLeft + child.width
        } else
            paddingLeft - child.width
        if (animate) {
            // AUTO_DRAGGING keeps a later move in handleTouchEvent treating the row as open while
            // the slide runs.
            stateFlags = stateFlags or AUTO_DRAGGING
            dragHelper.smoothSlideViewTo(contentView!!, dx, contentView!!.top)
            invalidate()
        } else {
            val deltaX = dx - contentView!!.left
            ViewCompat.offsetLeftAndRight(contentView!!, deltaX)
            dispatchOnScreen(1f)
            updateStateFlags(ViewDragHelper.STATE_IDLE)
            // Layout is requested because onLayout re-places the content at paddingLeft and then
            // applies onScreen (now 1f) times the side width.
            requestLayout()
        }
    }

    /**
     * Shared by onInterceptTouchEvent and onTouchEvent, so a gesture is tracked whether or not a
     * child consumes it first.
     */
    private fun handleTouchEvent(ev: MotionEvent) {

        if (!canSwipe) return
        val action = ev.actionMasked

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // Unless autoClose is set, a down event outside the content does not arm
                // tap-to-close.
                if (!autoClose) {
                    val capturing = if (contentView != null)
                        contentView !== dragHelper.findTopChildUnder(downX, downY)
                    else
                        true
                    if (capturing) return
                }

                clickPending = true
            }
            MotionEvent.ACTION_MOVE -> {
                // This local holds the drag state from before this event; the field this.dragging
                // may change below.
                val dragging = dragging
                val slop = touchSlop
                if (!dragging) {
                    val dx = ev.x.toInt() - downX
                    val dy = ev.y.toInt() - downY
                    // A swipe counts only when the horizontal travel passes the slop and beats the
                    // vertical travel; with a slop of 8, dx -20 and dy 10 is a left swipe.
                    val swipedLeft = dx < -slop && -dx > Math.abs(dy)
                    val swipedRight = dx > slop && dx > Math.abs(dy)

                    val absFlags = toAbsoluteFlags(swipeFlags)
                    val swipeLeftEnable = absFlags and SWIPE_LEFT != 0
                    val swipeRightEnable = absFlags and SWIPE_RIGHT != 0

                    // An open or still-opening row can be dragged by grabbing the content at once,
                    // even within the slop; a grab on the side view needs a horizontal swipe.
                    if (stateFlags and OPENED == OPENED || stateFlags and AUTO_DRAGGING == AUTO_DRAGGING) {
                        val contentVisible = contentView != null &&
                            contentView === dragHelper.findTopChildUnder(downX, downY)
                        this.dragging = if (contentVisible) {
                            true
                        } else {
                            currentChild != null &&
                                currentChild === dragHelper.findTopChildUnder(downX, downY) &&
                                (swipedLeft || swipedRight)
                        }
                    } else if (swipedRight && swipeRightEnable) {
                        // A right swipe pulls the content right and reveals the left side view; a
                        // left swipe reveals the right one.
                        currentChild = leftView
                        this.dragging = currentChild != null
                    } else if (swipedLeft && swipeLeftEnable) {
                        currentChild = rightView
                        this.dragging = currentChild != null
                    }
                    // dragHelper is given a copy of this event as a down event, so that it starts
                    // capturing at the point where the drag was recognised.
                    if (this.dragging) {
                        val obtain = MotionEvent.obtain(ev)
                        obtain.action = MotionEvent.ACTION_DOWN
                        dragHelper.processTouchEvent(obtain)
                    }
                }
                if (this.dragging) {
                    dragHelper.processTouchEvent(ev)
                }

                // When a drag has just started, ancestors are stopped from intercepting, and this
                // view's default touch handling gets a cancel.
                if (!dragging && this.dragging) {
                    requestDisallowInterceptTouchEvent(true)
                    val obtain = MotionEvent.obtain(ev)
                    obtain.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(obtain)
                }
                val dx = (ev.x - downX).toInt()
                val dy = (ev.y - downY).toInt()
                // Compares squared distances to avoid a square root; with a slop of 8, a move of
                // (6, 6) gives 72 > 64 and cancels the pending tap.
                if (dx * dx + dy * dy > slop * slop) {
                    clickPending = false
                }
            }
            // The up or cancel event goes to dragHelper so that it can release the captured
            // content before dragging ends.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (dragging) {
                    dragHelper.processTouchEvent(ev)
                    dragging = false
                    requestDisallowInterceptTouchEvent(false)
                }
                if (clickPending) {
                    close(true)
                }
                clickPending = false
            }
            else -> {
                // Other actions, such as extra pointers, reach dragHelper only while a drag is in
                // progress.
                if (dragging) {
                    dragHelper.processTouchEvent(ev)
                }
            }
        }
    }

    /**
     * Only STATE_IDLE settles the state; any other action only reports onDrag.
     */
    private fun updateStateFlags(action: Int) {
        if (currentChild == null) return
        // onDrag receives the state as it was before this update.
        for (l in listeners.asReversed()) {
            l.onDrag(stateFlags, onScreen)
        }
        var total: Int
        if (action == ViewDragHelper.STATE_IDLE) {

            total = stateFlags
            // Only an exact 1f counts as open; any smaller fraction at idle settles as closed.
            if (onScreen == 1f) {
                if (total and OPENED != OPENED) {
                    for (l in listeners.asReversed()) {
                        // onSwiped receives the old stateFlags value, and only when open or closed
                        // actually changes.
                        l.onSwiped(stateFlags)
                    }
                }
                stateFlags = OPENED
            } else {
                if (total and OPENED == OPENED) {
                    for (l in listeners.asReversed()) {
                        l.onSwiped(stateFlags)
                    }
                }
                stateFlags = NO_STATE
            }
        }
    }

    /**
     * Children added without params fill the layout in both directions.
     */
    public override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return SwipeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Copies gravity explicitly when the source is already a SwipeLayoutParams.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return if (p is SwipeLayoutParams) {
            val result = SwipeLayoutParams(p)
            result.also { it.gravity = p.gravity }
        } else SwipeLayoutParams(p)
    }

    /**
     * An animated close that is still running is cut short, and the content is put straight back
     * at paddingLeft.
     */
    override fun onDetachedFromWindow() {
        val stopDragging = stateFlags and SCROLLING == SCROLLING

        if (stopDragging) {
            dragHelper.abort()
            if (contentView != null) {
                onScreen = 0.0f
                val deltaX = paddingLeft - contentView!!.left
                ViewCompat.offsetLeftAndRight(contentView!!, deltaX)
            }
        }
        super.onDetachedFromWindow()
    }

    /**
     * Steals the gesture from children only once handleTouchEvent has recognised a drag.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        return dragging
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // In edit mode currentChild is cleared first, so open(false) only resets stateFlags to
        // NO_STATE.
        if (isInEditMode) {
            currentChild = null
            open(false)
        }
        val pl = paddingLeft
        val pt = paddingTop

        val maxRight = right - left - paddingRight
        val maxBottom = bottom - top - paddingBottom

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            val w = child.measuredWidth
            val h = child.measuredHeight
            val lp = child.layoutParams as SwipeLayoutParams
            val resolvedHorizontalGravity = GravityCompat.getAbsoluteGravity(
                lp.gravity, ViewCompat.getLayoutDirection(this))

            val vgrav = lp.gravity and Gravity.VERTICAL_GRAVITY_MASK
            val hgrav = resolvedHorizontalGravity and Gravity.HORIZONTAL_GRAVITY_MASK
            // The content is placed at paddingLeft each time, which clears any drag offset; the
            // offset is applied again below from onScreen.
            var childLeft = pl
            var childRight = pl + w
            when (hgrav) {
                Gravity.LEFT -> {
                    // Places a left-gravity child fully past the left padding edge, out of view.
                    childLeft = pl - w;
                    childRight = childLeft + w;
                }
                Gravity.RIGHT -> {
                    // For example, with a width of 400, no right padding and a side width of 120,
                    // childLeft is 520.
                    childLeft = maxRight + w;
                    childRight = childLeft + w;
                }
            }
            var childTop = pt
            var childBottom = pt + h
            when (vgrav) {
                Gravity.BOTTOM -> {
                    childTop = maxBottom - h;
                    childBottom = childTop + h;
                }
                Gravity.CENTER_VERTICAL -> {
                    // Centres within the padded area; with a height of 200, padding of 10 and h
                    // 50, maxBottom is 190 and childTop is (190-10-50)/2+10 = 75.
                    childTop = (maxBottom - pt - h) / 2 + pt;
                    childBottom = childTop + h;
                }
            }
            child.layout(childLeft, childTop, childRight, childBottom)
        }

        if (contentView != null) {
            if (currentChild != null) {
                // For example, onScreen 0.5 with a right side 120 wide gives 60, and the content
                // shifts by -60.
                val offset = (onScreen * currentChild!!.width).toInt()
                if (currentChild === leftView) {
                    ViewCompat.offsetLeftAndRight(contentView!!, offset)
                } else {
                    ViewCompat.offsetLeftAndRight(contentView!!, -offset)
                }
            }
            // Each side view is given the span between a padding edge and the content's edge that
            // faces it.
            if (leftView != null) {
                layoutHelper.layoutChild(leftView!!, pl, contentView!!.left)
            }
            if (rightView != null) {
                layoutHelper.layoutChild(rightView!!, contentView!!.right, maxRight)
            }
        }

    }

    /**
     * Measures like a stacking frame: the size is the largest child plus padding, and match_parent
     * children are measured again once the final size is known.
     */
    override fun  onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureMatchParentChildren = (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY
            || View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY)
        matchParentChildren.clear()

        var maxW = 0
        var maxH = 0
        var childState = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as SwipeLayoutParams
            // A gravity of 0 marks the content; if several children have it, the last one wins.
            if (lp.gravity == 0) {
                contentView = child
            }
            // Resolved with each child's own layout direction, so START and END gravities end up
            // as LEFT or RIGHT.
            val layout = GravityCompat.getAbsoluteGravity(lp.gravity, ViewCompat.getLayoutDirection(child)) and
                Gravity.HORIZONTAL_GRAVITY_MASK
            if (layout == Gravity.LEFT) {
                leftView = child
            } else if (layout == Gravity.RIGHT) {
                rightView = child
            }

            if (child.visibility != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                maxW = Math.max(maxW, child.measuredWidth)
                maxH = Math.max(maxH, child.measuredHeight)
                childState = View.combineMeasuredStates(childState, child.measuredState)

                if (measureMatchParentChildren) {
                    if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT || lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                        matchParentChildren.add(child)
                    }
                }
            }
        }

        // Runs only on the first measure, so side views added later are not hidden here.
        if (!initialized) {
            val leftView = leftView
            val rightView = rightView
            // Side views start hidden.
            layoutHelper.leftView = leftView
            leftView?.visibility = View.INVISIBLE
            rightView?.visibility = View.INVISIBLE
            initialized = true
        }

        maxW += paddingLeft + paddingRight
        maxH += paddingTop + paddingBottom

        setMeasuredDimension(View.resolveSizeAndState(maxW, widthMeasureSpec, childState),
            View.resolveSizeAndState(maxH, heightMeasureSpec, childState shl View.MEASURED_HEIGHT_STATE_SHIFT))

        // As in a frame layout, the second pass is skipped when at most one match_parent child was
        // collected.
        val count = matchParentChildren.size
        if (count > 1) {
            for (i in 0 until count) {
                val child = matchParentChildren[i]
                val lp = child.layoutParams

                val childWidthMeasureSpec: Int
                if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    val width = measuredWidth - this.paddingLeft - this.paddingRight
                    childWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        if (width < 0) 0 else width, View.MeasureSpec.EXACTLY)
                } else {
                    childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                        paddingLeft + paddingRight, lp.width)
                }

                val childHeightMeasureSpec: Int
                if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    val height: Int = measuredHeight - this.paddingTop - this.paddingBottom
                    childHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        if (height < 0) 0 else height, View.MeasureSpec.EXACTLY)
                } else {
                    childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                        paddingTop + paddingBottom, lp.height)
                }

                child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            }
        }
    }

    /**
     * Always returns true, so this layout keeps getting the gesture after a down event that no
     * child consumed.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        handleTouchEvent(ev)
        return true
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        val context = context
        val result = SwipeLayoutParams(context, attrs)

        val array: TypedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_gravity))
        // A missing layout_gravity gives NO_GRAVITY (0), so that child becomes the content in
        // onMeasure.
        result.gravity = array.getInt(0, Gravity.NO_GRAVITY)
        array.recycle()

        return result
    }

    /**
     * Holds the raw value, which may be relative; every use resolves it again, so a change of
     * layout direction takes effect.
     */
    var swipeFlags = (SWIPE_LEFT or SWIPE_RIGHT)
        set(flag) {
            val flags = toAbsoluteFlags(flag)
            // If the new flags no longer allow the side that is showing, the row closes with
            // animation before the value is stored.
            if (flags and (SWIPE_LEFT or SWIPE_RIGHT) == NO_STATE) {
                close(true)
            } else if (flags and SWIPE_LEFT != SWIPE_LEFT) {
                if (currentChild != null && currentChild === rightView)
                    close(true)
            } else if (flags and SWIPE_RIGHT != SWIPE_RIGHT) {
                if (currentChild != null && currentChild === leftView)
                    close(true)
            }
            field = flag
        }

    companion object {

        /**
         * State bits can be combined, such as OPENED together with SCROLLING.
         */
        private val NO_STATE = 0
        private val OPENED = 1
        private val AUTO_DRAGGING = 2
        private val SCROLLING = 4

        private val SWIPE_LEFT = 1
        private val SWIPE_RIGHT = 2
        private val RELATIVE = 0x1000
        /**
         * START and END carry the RELATIVE marker plus a direction bit, and toAbsoluteFlags uses
         * that marker to tell them apart from absolute flags.
         */
        private val START = RELATIVE or SWIPE_LEFT
        private val END = RELATIVE or SWIPE_RIGHT
    }
}
