/*
 * Shows a window-encryption toggle whose label, text colour and background come from a stored
 * boolean. onCreate reads the flag once, styles the title view from it, then passes the click to
 * DevEncryptToggle with the same flag holder.
 */
package com.sytero.player.module.ui.home

import app.activity.Level
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.ViewCompat
import base.BaseActivity
import com.sytero.player.R
import app.binding2.TitleBinding
import app.overlay.guide.DevEncryptToggle
import guide.TitleListener
import kotlin.jvm.internal.Ref
import prefs.PrefsHelper
import app.ui.delayClick

@Level(level = 2)
class AddDevActivity : BaseActivity() {

    private companion object {
        /** dev_close 未保存时的默认值 */
        private val INITIAL_STATE = false
    }

    override fun createBinding() = TitleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = binding as TitleBinding

        // 处理系统栏内边距

        ViewCompat.setOnApplyWindowInsetsListener(b.rootView,
            androidx.constraintlayout.core.state.BarLambda(13, this)
        )

        b.titleBar.b(TitleListener(this,0))

        // 2 秒后执行延迟任务
        b.rootView.postDelayed(
            androidx.constraintlayout.helper.widget.AdRunnable(4, this), 2000
        )

        // The flag is kept in a Ref holder rather than a plain local so that DevEncryptToggle gets
        // the same object, and any change it makes to element is visible through dev.
        val dev = Ref.BooleanRef()
        val sharedPreference = PrefsHelper.get("asdbfq")
        // If nothing is stored yet, the default false applies, so the view shows 开启窗口加密 in white
        // text on the restore background.
        dev.element = sharedPreference.getBoolean("dev_close",INITIAL_STATE)

        if (dev.element){
            b.titleView.text = "关闭窗口加密"
            b.titleView.setTextColor(Color.parseColor("#EB0498"))
            b.titleView.setBackgroundResource(R.drawable.shake)
        }else{
            b.titleView.text = "开启窗口加密"
            b.titleView.setTextColor(Color.parseColor("#ffffff"))
            b.titleView.setBackgroundResource(R.drawable.restore)
        }

        b.titleView.delayClick(DevEncryptToggle(dev,this))
    }


}
