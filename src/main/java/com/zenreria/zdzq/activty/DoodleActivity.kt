/*
 * Hosts a drawing screen where the user picks a template image, paints over it with a brush or
 * eraser and saves the result to storage. The launch extra "position" picks the template source
 * and starting tool settings, then switchModel and loadSelectedModel fetch the template bitmap
 * with Glide and createDoodleView builds a fresh CustomDoodleView around it. The doodle view
 * reports loading, editing and toolbar changes back through CustomDoodleView.Listener, and those
 * flags decide whether saving is allowed and whether switching templates needs confirmation. A
 * single bottom-sheet dialog lists the templates, and the brush and eraser tabs are kept mutually
 * exclusive.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenreria.zdzq.App
import com.comic.reader.app.R
import com.zenreria.pickmedialib.ImageSaver
import com.zenreria.zdzq.data.LinkDataProvider
import com.zenreria.zdzq.util.PermissionHelper
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.BtnModelAdapter
import com.zenreria.zdzq.adapter.ModelAdapter
import com.zenreria.zdzq.entity.BtnModel
import com.zenreria.zdzq.view.ColorPickerDialog
import com.zenreria.zdzq.view.CustomDoodleView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import kotlinx.android.synthetic.main.activity_doodle.*
import kotlinx.android.synthetic.main.dialog_model.*
import org.jetbrains.anko.startActivity

import java.util.ArrayList
import kotlin.concurrent.thread

/**
 * Acts as the listener of its own doodle view, so the loading and editing fields always mirror the
 * view currently in fl_doodle.
 */
@SuppressLint("SetTextI18n")
class DoodleActivity : AdActivity(),CustomDoodleView.Listener {
    companion object {
        /**
         * A null context starts nothing; the position travels as the "position" extra read in
         * init.
         */
        fun launch(context: Context?, position: Int) {
            context?.startActivity<DoodleActivity>("position" to position)
        }
    }

    /**
     * Set through onLoadingChanged; together with editing it both enables saving and makes a
     * template switch ask for confirmation.
     */
    private var loading = false
    private var modelDialog: BottomSheetDialog? = null
    private var modelAdapter: ModelAdapter? = null
    private var btnModelAdapter:BtnModelAdapter?=null
    /**
     * Replaced on every template load by createDoodleView, so setters called before the first
     * bitmap arrives are skipped by the safe calls.
     */
    private var doodleView: CustomDoodleView? = null
    /**
     * True only for launch positions 0–5, where templates come from the model list; otherwise
     * LinkDataProvider images are used and model is never assigned.
     */
    private var fromList = false
    private lateinit var model: ArrayList<BtnModel>
    private var editing = false
    /**
     * -1 means no template chosen; the tab and save handlers refuse to act until it is 0 or more.
     */
    private var selectedIndex = -1
    /**
     * Holds a template tapped while work is in progress, committed to selectedIndex only when the
     * confirmation dialog is accepted.
     */
    private var pendingIndex = -1
    /**
     * Read by onReady each time a doodle view is built, so a color set in init becomes the
     * starting brush color.
     */
    private var paintColor = Color.BLACK


    override fun getContentViewId() = R.layout.activity_doodle

    override fun init() {
        qib_back.setOnClickListener { finish() }
        qib_sure.setOnClickListener {
            // Save goes ahead only after a template is chosen and the doodle view has reported
            // loading or editing; otherwise a tip explains why nothing happens.
            if (selectedIndex ==-1){
                showNormalTip(qib_back,"请先选择模板！")
            }else if (loading || editing) {
                PermissionHelper.requestPermission(mActivity,
                    "是否授权存储权限，用于文件保存",
                    object : PermissionHelper.Callback {
                        override fun onGranted() {
                            // save() makes the doodle view call onSaved with the rendered bitmap,
                            // which is where the file is actually written.
                            doodleView?.save()
                        }
                    },
                    android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)

            } else {
                showNormalTip(qib_back, "您还未开始绘制！")
            }
        }
        // Without the extra, selectedIndex stays -1, no branch loads anything and every tool tap
        // shows the choose-template tip.
        selectedIndex = intent.getIntExtra("position", selectedIndex)
        // The launch position selects a category, after which selectedIndex is reset to 0 so the
        // first template of that category is loaded.
        when (selectedIndex) {
            0 -> {
                model = BtnModel.getManHuay()
                selectedIndex = 0
                fromList = true
                qib_tab2.visibility = View.VISIBLE
                switchModel(false)
            }
            1 -> {
                model = BtnModel.getManHuam()
                selectedIndex = 0
                fromList = true
                qib_tab2.visibility = View.VISIBLE
                switchModel(false)
            }
            2 -> {
                model = BtnModel.getManHuaxc()
                selectedIndex = 0
                fromList = true
                qib_tab2.visibility = View.VISIBLE
                switchModel(false)
            }
            3 -> {
                model = BtnModel.getManHuanc()
                selectedIndex = 0
                fromList = true
                qib_tab2.visibility = View.VISIBLE
                switchModel(false)
            }
            4 -> {
                model = BtnModel.getManHuasg()
                selectedIndex = 0
                fromList = true
                qib_tab2.visibility = View.VISIBLE
                switchModel(false)
            }
            5 -> {
                model = BtnModel.getManHuasp()
                selectedIndex = 0
                fromList = true
                qib_tab2.visibility = View.VISIBLE
                switchModel(false)
            }
            // Positions 6–10 leave fromList false, so the template comes from
            // LinkDataProvider.getModelImages() and the lateinit model is never read.
            6 -> {
                selectedIndex = 0
                qib_tab2.visibility = View.GONE
                switchModel(false)
            }
            7 -> {
                selectedIndex = 0
                qib_tab2.visibility = View.GONE
                switchModel(false)
            }
            // The rubber size label and paint seek bar are preset here; with progress 40 the brush
            // size later becomes 40 + 10 = 50.
            8 -> {
                selectedIndex = 0
                qib_tab2.visibility = View.GONE
                switchModel(false)
                tv_rubber_size.text = "40"
                doodleView?.setSize(40f)
                sb_paint.progress = 40
                paintColor = Color.parseColor("#E1FFFF")

            }
            9 -> {
                selectedIndex = 0
                qib_tab2.visibility = View.GONE
                switchModel(false)
                tv_rubber_size.text = "50"
                doodleView?.setSize(50f)
                sb_paint.progress = 40
                paintColor = Color.parseColor("#00CED1")

            }
            10 -> {
                selectedIndex = 0
                qib_tab2.visibility = View.GONE
                switchModel(false)
                tv_rubber_size.text = "50"
                doodleView?.setSize(50f)
                sb_paint.progress = 40
                paintColor = Color.parseColor("#00008B")

            }
            else ->{
            }
        }
        // Listeners are attached after the when block, so the preset seek bar progress does not
        // trigger onProgressChanged.
        initPaintTab()
        qib_tab2.setOnClickListener {
            // fromList never changes after init, so only one of the two dialog builders is ever
            // used and they can share modelDialog.
            if (fromList){
                showBtnModelDialog()
            }else{
                showModelDialog()
            }

        }
        initRubberTab()
        initAdView(adContainerView, bannerContainerView)
    }

    private fun initPaintTab() {
        qib_tab1.setOnClickListener {
            if (selectedIndex == -1) {
                showNormalTip(qib_back, "请先选择模板！")
            } else {
                // The tab works as a toggle, and isSelected is the only record of which tool is
                // active.
                qib_tab1.isSelected = !qib_tab1.isSelected
                if (qib_tab1.isSelected) {
                    // Deselecting the eraser first runs its off branch, which sets isEditMode
                    // true, so the brush settings below must come after it to win.
                    if (qib_tab3.isSelected) {
                        qib_tab3.performClick()
                    }
                    doodleView?.pen = DoodlePen.BRUSH
                    // Brush size is seek progress plus 10, e.g. progress 0 gives 10 and progress
                    // 40 gives 50.
                    doodleView?.setSize((sb_paint.progress + 10).toFloat())
                    doodleView?.isEditMode = false
                    ll_paint.visibility = View.VISIBLE
                    qib_tab1.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
                } else {
                    // Turning the brush off puts the doodle view back into edit mode, which is
                    // also its state right after onReady.
                    doodleView?.isEditMode = true
                    ll_paint.visibility = View.GONE
                    qib_tab1.setColorFilter(Color.TRANSPARENT)
                }
            }
        }
        btn_paint_color.setOnClickListener {
            val colorPickerDialog = ColorPickerDialog()
            // The picker opens on the current color, and the choice updates the swatch, paintColor
            // and the live doodle color together.
            colorPickerDialog.setInitialColor(paintColor)
            colorPickerDialog.setColorListener(object : ColorPickerDialog.OnColorSelectedListener {
                override fun onColorSelected(color: Int) {
                    paintColor = color
                    btn_paint_color.setBackgroundColor(color)
                    doodleView?.color = DoodleColor(paintColor)
                }
            })
            colorPickerDialog.show(supportFragmentManager, "pickerColor")
        }
        sb_paint.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label shows the same offset size that is sent to the doodle view, so the two
                // never disagree.
                tv_paint_size.text = (progress + 10).toString()
                doodleView?.setSize((progress + 10).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun initRubberTab() {
        qib_tab3.setOnClickListener {
            if (selectedIndex == -1) {
                showNormalTip(qib_back, "请先选择模板！")
            } else {
                qib_tab3.isSelected = !qib_tab3.isSelected
                if (qib_tab3.isSelected) {
                    // Mirrors the brush tab: an active brush is switched off through its own click
                    // handler before the eraser is configured.
                    if (qib_tab1.isSelected) {
                        qib_tab1.performClick()
                    }
                    doodleView?.pen = DoodlePen.ERASER
                    doodleView?.isEditMode = false
                    doodleView?.setShape(DoodleShape.HAND_WRITE)
                    // Eraser size uses its own seek bar with the same plus-10 offset, so switching
                    // tools restores each tool's last size.
                    doodleView?.setSize((sb_rubber.progress + 10).toFloat())
                    ll_rubber.visibility = View.VISIBLE
                    qib_tab3.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
                } else {
                    doodleView?.isEditMode = true
                    ll_rubber.visibility = View.GONE
                    qib_tab3.setColorFilter(Color.TRANSPARENT)
                }
            }
        }
        sb_rubber.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tv_rubber_size.text = (progress + 10).toString()
                // Brush and eraser share one size setter on the doodle view, so moving this bar
                // also changes the size the brush is using at that moment.
                doodleView?.setSize((progress + 10).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        loading = isLoading
    }

    override fun onEditingChanged(isEditing: Boolean) {
        editing = isEditing
    }

    override fun onToolbarToggle(visible: Boolean) {
        // The flag is applied inverted: true hides the toolbar and false shows it, and the
        // visibility check skips calls that would change nothing.
        if (visible) {
            if (qib_back.visibility != View.GONE) {
                setToolVisibility(View.GONE)
            }
        } else {
            if (qib_back.visibility != View.VISIBLE) {
                setToolVisibility(View.VISIBLE)
            }
        }
    }

    private fun loadSelectedModel() {
        // Both adapters are synced even though only one exists, so the dialog's check mark follows
        // whatever template actually loads.
        modelAdapter?.checkedPosition = selectedIndex
        btnModelAdapter?.checkedPosition = selectedIndex
        // Index 0 from a launch position 0–5 reads model[0]; for 6–10 it reads the first
        // LinkDataProvider image instead.
        val glide = if (fromList){
            Glide.with(this).asBitmap().load(model[selectedIndex].img)

        }else{
            Glide.with(this).asBitmap().load(LinkDataProvider.getModelImages()[selectedIndex])

        }
        // Each successful load throws away the old doodle view and its strokes by building a new
        // one around the bitmap.
        glide.into(object:CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    createDoodleView(resource)
                }
                // Nothing keeps the bitmap outside the doodle view, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun switchModel(switching: Boolean) {
        // Switching with unsaved work needs confirmation; cancelling leaves selectedIndex and the
        // current drawing untouched.
        if (switching) {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("当前有正在编辑的，是否确定切换？")
                .addAction("取消") { dialog, _ -> dialog.dismiss() }
                .addAction("确定") { dialog, _ ->
                        dialog.dismiss()
                        selectedIndex = pendingIndex
                        // The flags are cleared before loading because the new doodle view starts
                        // fresh and the old one's reports no longer apply.
                        editing = false
                        loading = false
                        loadSelectedModel()
                }.show()
        } else {
            loadSelectedModel()
        }
    }

    private fun showModelDialog() {
        // The dialog is built once and reused, so adapter and listeners are created only on the
        // first open.
        if (modelDialog == null) {
            modelDialog = BottomSheetDialog(this,R.style.CustomDialog)
            modelDialog?.run {
                setContentView(R.layout.dialog_model)
                setDismissWithAnimation(true)
                // btn_close and recycler_model resolve against the dialog's content view because
                // the run block has the dialog as receiver.
                btn_close.setOnClickListener {
                    modelDialog!!.cancel()
                }
                modelAdapter = ModelAdapter(LinkDataProvider.getModelImages())
                // Tapping the already checked template does nothing; any other tap closes the
                // sheet and either switches at once or asks first.
                modelAdapter?.setOnItemClickListener { _, _, position ->
                        if (modelAdapter == null || modelAdapter!!.checkedPosition != position) {
                            modelDialog!!.cancel()
                            if (editing || loading) {
                                pendingIndex = position
                                switchModel(true)
                            } else {
                                selectedIndex = position
                                loadSelectedModel()
                            }
                            // During a pending confirmation selectedIndex is still the old value,
                            // so the check mark stays on the current template until the switch is
                            // accepted.
                            modelAdapter!!.checkedPosition = selectedIndex
                        }
                }
                recycler_model.run {
                    layoutManager = GridLayoutManager(this@DoodleActivity, 3)
                    adapter = modelAdapter
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
                // Marks the template loaded from init before the sheet is shown for the first
                // time.
                modelAdapter?.checkedPosition = selectedIndex
            }
        }
        modelDialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }
    private fun showBtnModelDialog() {
        if (modelDialog == null) {
            modelDialog = BottomSheetDialog(this,R.style.CustomDialog)
            modelDialog?.run {
                setContentView(R.layout.dialog_model)
                setDismissWithAnimation(true)
                btn_close.setOnClickListener {
                    modelDialog!!.cancel()
                }
                btnModelAdapter = BtnModelAdapter()
                // Fills the grid from the category list chosen in init, so its positions match the
                // indices used to read model.
                btnModelAdapter!!.setList(model)
                btnModelAdapter?.setOnItemClickListener { _, _, position ->
                        if (btnModelAdapter == null || btnModelAdapter!!.checkedPosition != position) {
                            modelDialog!!.cancel()
                            if (editing || loading) {
                                pendingIndex = position
                                // Keeps the check mark on the current template while confirmation
                                // is pending; loadSelectedModel moves it if the switch is
                                // accepted.
                                btnModelAdapter!!.checkedPosition = selectedIndex
                                switchModel(true)
                            } else {
                                selectedIndex = position
                                btnModelAdapter!!.checkedPosition = selectedIndex
                                loadSelectedModel()
                            }

                        }
                }
                recycler_model.run {
                    layoutManager = GridLayoutManager(this@DoodleActivity, 3)
                    adapter = btnModelAdapter
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
                // Marks the template loaded from init before the sheet is shown for the first
                // time.
                btnModelAdapter!!.checkedPosition = selectedIndex
            }
        }
        modelDialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }

    // Shows or hides the toolbar together with the panel of the selected tool
    private fun setToolVisibility(visibility: Int) {
        qib_back.visibility = visibility
        qib_sure.visibility = visibility
        fl_tab.visibility = visibility
        // On show, only the panel of the tool whose tab is selected comes back; on hide, both
        // panels go.
        if (visibility == View.VISIBLE) {
            if (qib_tab1.isSelected) {
                ll_paint.visibility = visibility
            }
            if (qib_tab3.isSelected) {
                ll_rubber.visibility = visibility
            }
        } else {
            ll_rubber.visibility = visibility
            ll_paint.visibility = visibility
        }
    }

    private fun createDoodleView(bitmap: Bitmap) {
        // Clearing the container guarantees a single doodle view, the one referenced by
        // doodleView.
        fl_doodle.removeAllViews()
        doodleView = CustomDoodleView(this, bitmap, object : IDoodleListener {
            override fun onSaved(doodle: IDoodle?, background: Bitmap?, callback: Runnable?) {
                println("onSaved")
                try {
                    // The loader is shown on the UI thread before the worker starts, and every
                    // path out of the worker hides it again.
                    showLoading("正在保存...")
                   // The bitmap is written on a worker thread. The loader, the toast, finish() and
                   // a failed write's tip go back to the UI thread.
                   thread {
                       try {
                           ImageSaver.saveBitmap(mContext, background,
                               App.getContext().getSavePath()
                           )
                       } catch (e: Exception) {
                           e.printStackTrace()
                           runOnUiThread {
                               hideLoading()
                               showErrorTip(qib_back, "保存失败！")
                           }
                           // Returning here skips the success branch, so a failed write never
                           // closes the screen.
                           return@thread
                       }
                       runOnUiThread {
                           hideLoading()
                           Toast.makeText(this@DoodleActivity, "保存成功~", Toast.LENGTH_SHORT)
                               .show()
                           // The screen closes only after a successful save, which also drops the
                           // drawing state.
                           finish()

                       }
                   }
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideLoading()
                    showErrorTip(qib_back, "保存失败！")
                }
            }

            // Default tool state for each new view: brush, edit mode on, freehand shape, size 10
            // (seek progress 0 + 10) and the current paintColor.
            override fun onReady(doodle: IDoodle?) {
                println("onReady")
                doodleView?.run {
                    setPen(DoodlePen.BRUSH)
                    isEditMode = true
                    setShape(DoodleShape.HAND_WRITE)
                    setSize(10f)
                    setColor(DoodleColor(paintColor))
                }
            }
        })
        // Routes loading, editing and toolbar callbacks from this view to the activity's fields
        // and setToolVisibility.
        doodleView?.setListener(this)
        fl_doodle.addView(doodleView)
    }
}
