/*
 * A compound login form: it inflates one layout into this LinearLayout, shows or hides its rows
 * according to a mode string of "1" to "4", and enables the main button only while the fields that
 * mode needs are non-empty. The mode comes from the cevType XML attribute, defaulting to "1", and
 * setType can change it later. Every edit in the five input fields reruns checkState through this
 * view's TextWatcher. Clicks are passed to a CustomEditCallback, and the code button is driven by
 * the shared CodeCountDownUtil singleton.
 */
package com.cyrovo.xingyungou.mall.app.weight.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.util.CodeCountDownUtil;
import com.cyrovo.xingyungou.mall.app.weight.customView.ClearEditText;

public class CustomEditView extends LinearLayout implements TextWatcher {

    /**
     * Duration handed to CodeCountDownUtil.start in beginCode; 60 * 1000 = 60000.
     */
    public static final int COUNT_DOWN_TIME = 60 * 1000;

    private TextView iv_forget, iv_registered, button_code, iv_nowLogin, iv_noAccount, iv_numLogin;
    private Button iv_login;
    /**
     * 国家号码
     */
    public TextView button_num;
    /**
     * Row containers whose visibility setType switches per mode.
     */
    private RelativeLayout iv_code, iv_passWord, iv_surePaaWord, iv_fpassWord;
    private ClearEditText ed_phone, ed_passWord, ed_code, ed_setPassWord, ed_surePassWord;
    /**
     * Mode key read by setType and checkState; it must not be null, since a Java switch on a null
     * String throws NullPointerException.
     */
    private String type;

    /**
     * Becomes true only in the countdown's onFinish, and then selects the "again" label instead of
     * the first "get code" label when no countdown is running.
     */
    private Boolean isClickCode = false;

    private CheckBox checkbox;

    public CustomEditView(Context context) {
        this(context, null);
    }

    public CustomEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(final Context context, AttributeSet attrs) {
        // attachToRoot is true, so the layout's children become children of this view, and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.login_edit_layout, this, true);
        iv_code = findViewById(R.id.iv_code);
        iv_fpassWord = findViewById(R.id.iv_fpassWord);
        iv_passWord = findViewById(R.id.iv_passWord);
        iv_surePaaWord = findViewById(R.id.iv_surePassWord);
        iv_forget = findViewById(R.id.iv_forget);
        iv_registered = findViewById(R.id.iv_registered);
        iv_login = findViewById(R.id.iv_login);
        iv_numLogin = findViewById(R.id.iv_numLogin);
        iv_noAccount = findViewById(R.id.iv_noAccount);
        iv_nowLogin = findViewById(R.id.iv_nowLogin);
        button_code = findViewById(R.id.button_code);
        button_num = findViewById(R.id.button_num);
        ed_phone = findViewById(R.id.edit_phone);
        ed_passWord = findViewById(R.id.edit_passWord);
        ed_setPassWord = findViewById(R.id.edit_setPassWord);
        ed_surePassWord = findViewById(R.id.edit_surePassWord);
        ed_code = findViewById(R.id.edit_code);

        // Each of the seven click listeners set up here forwards to its own callback method,
        // passing this view, and does nothing while no callback has been set.
        iv_registered.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customEditCallback != null) {
                    customEditCallback.onClickRegistered(CustomEditView.this);
                }
            }
        });

        iv_forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customEditCallback != null) {
                    customEditCallback.onClickForGetPassWord(CustomEditView.this);
                }
            }
        });

        iv_login.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customEditCallback != null) {
                    customEditCallback.onClickLogin(CustomEditView.this);
                }
            }
        });

        iv_numLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customEditCallback != null) {
                    customEditCallback.onClickSelfNumLogin(CustomEditView.this);
                }
            }
        });

        iv_nowLogin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customEditCallback != null) {
                    customEditCallback.onClicNowLogin(CustomEditView.this);
                }
            }
        });

        button_code.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customEditCallback != null) {
                    customEditCallback.onClickCode(CustomEditView.this);
                }
            }
        });

        button_num.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customEditCallback != null) {
                    customEditCallback.onCountryPicker(CustomEditView.this);
                }
            }
        });

        setEditViewHint(ed_phone, getResources().getString(R.string.login_phone_hint));
        setEditViewHint(ed_passWord, getResources().getString(R.string.login_pass_word_hint));
        setEditViewHint(ed_surePassWord, getResources().getString(R.string.login_sure_pass_word_hint));
        setEditViewHint(ed_code, getResources().getString(R.string.login_code_hint));

        // One watcher serves all five fields, so any edit in any of them re-evaluates the main
        // button through afterTextChanged.
        ed_phone.addTextChangedListener(this);
        ed_passWord.addTextChangedListener(this);
        ed_setPassWord.addTextChangedListener(this);
        ed_surePassWord.addTextChangedListener(this);
        ed_code.addTextChangedListener(this);

        // setType must run after the views are looked up, because it changes their visibility and
        // calls checkState, which reads the edit fields.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EditAttrs);
        type = array.getString(R.styleable.EditAttrs_cevType);
        if (type == null) {
            type = "1";
        }
        setType(type);

        // This hint is chosen once, from the attribute value, so a later setType call does not
        // change it.
        if (type.equals("3")) {
            setEditViewHint(ed_setPassWord, getResources().getString(R.string.login_reg_pass_word_hint));
        }else {
            setEditViewHint(ed_setPassWord, getResources().getString(R.string.login_set_pass_word_hint));
        }

        // Frees the TypedArray once the attribute has been read.
        array.recycle();

    }

    /**
     * Starts the shared countdown and greys out the button. Tick and finish updates reach the
     * button only through the listener installed in checkCodeCountDownUtil.
     */
    public void beginCode(){
        CodeCountDownUtil.INSTANCE.start(COUNT_DOWN_TIME);
        button_code.setEnabled(false);
        button_code.setTextColor(getResources().getColor(R.color.color_text_888888));
    }
    /**
     * Cancels first, then asks whether the singleton still reports a countdown. If it does, the
     * count is resumed and the button stays disabled. If not, the label is picked from
     * isClickCode, and the enabled state is left as it was.
     */
    public void checkCodeCountDownUtil() {
        CodeCountDownUtil.INSTANCE.cancel();
        if (CodeCountDownUtil.INSTANCE.isCounting()) {
            CodeCountDownUtil.INSTANCE.continueCount();
            button_code.setEnabled(false);//是否可以点击
            button_code.setTextColor(getResources().getColor(R.color.color_text_888888));
        } else {
            if (isClickCode) {
                button_code.setText(getResources().getString(R.string.login_again_code));
            } else {
                button_code.setText(getResources().getString(R.string.login_get_code));
            }
            button_code.setTextColor(getResources().getColor(R.color.color_text_888888));
        }

        // Listener calls update button_code on this view instance.
        CodeCountDownUtil.INSTANCE.setOnCountDownListener(new CodeCountDownUtil.OnCountDownListener() {
            @Override
            public void onFinish() {
                // Marks that a full countdown has finished, so later checks show the "again"
                // label.
                isClickCode = true;
                button_code.setEnabled(true);
                button_code.setText(getResources().getString(R.string.login_again_code));
                button_code.setTextColor(getResources().getColor(R.color.color_text_888888));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Writes the value received from the countdown followed by "s".
                button_code.setText(String.format("%ds", millisUntilFinished));
            }
        });
    }

    /**
     * Wraps the hint in a span covering all of its text, so only the hint is drawn at 16dp (the
     * true flag means device-independent pixels). Typed text keeps the field's own size.
     */
    private void setEditViewHint(ClearEditText ev, String hint) {
        SpannableString ss = new SpannableString(hint);
        ss.setSpan(new AbsoluteSizeSpan(16, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ev.setHint(ss);
    }

    /**
     * Mode "1" shows the code row. Mode "2" shows the password row and the forget link. Mode "3"
     * shows the code and iv_fpassWord rows with the iv_nowLogin link. Mode "4" adds the
     * iv_surePaaWord row and hides all links. An unknown string leaves visibility unchanged, and
     * checkState then disables the button.
     */
    public void setType(String type) {
        this.type = type;
        switch (type) {
            case "1":
                iv_code.setVisibility(VISIBLE);
                iv_passWord.setVisibility(GONE);
                iv_surePaaWord.setVisibility(GONE);
                iv_fpassWord.setVisibility(GONE);
                iv_forget.setVisibility(GONE);
                iv_nowLogin.setVisibility(GONE);
                iv_noAccount.setVisibility(VISIBLE);
                iv_registered.setVisibility(VISIBLE);
                iv_login.setText(getResources().getString(R.string.login_login_title));
                iv_noAccount.setText(getResources().getString(R.string.login_no_account));
                iv_numLogin.setVisibility(VISIBLE);
                break;
            case "2":
                iv_code.setVisibility(GONE);
                iv_passWord.setVisibility(VISIBLE);
                iv_surePaaWord.setVisibility(GONE);
                iv_fpassWord.setVisibility(GONE);
                iv_forget.setVisibility(VISIBLE);
                iv_nowLogin.setVisibility(GONE);
                iv_noAccount.setVisibility(VISIBLE);
                iv_registered.setVisibility(VISIBLE);
                iv_numLogin.setVisibility(VISIBLE);
                iv_login.setText(getResources().getString(R.string.login_login_title));
                break;
            case "3":
                iv_code.setVisibility(VISIBLE);
                iv_passWord.setVisibility(GONE);
                iv_surePaaWord.setVisibility(GONE);
                iv_fpassWord.setVisibility(VISIBLE);
                iv_forget.setVisibility(GONE);
                iv_registered.setVisibility(GONE);
                iv_nowLogin.setVisibility(VISIBLE);
                iv_noAccount.setVisibility(VISIBLE);
                iv_numLogin.setVisibility(GONE);
                iv_login.setText(getResources().getString(R.string.login_reg_title));
                iv_noAccount.setText(getResources().getString(R.string.login_have_account));
                break;
            case "4":
                iv_code.setVisibility(VISIBLE);
                iv_passWord.setVisibility(GONE);
                iv_surePaaWord.setVisibility(VISIBLE);
                iv_fpassWord.setVisibility(VISIBLE);
                iv_forget.setVisibility(GONE);
                iv_nowLogin.setVisibility(GONE);
                iv_noAccount.setVisibility(GONE);
                iv_registered.setVisibility(GONE);
                iv_numLogin.setVisibility(GONE);
                iv_login.setText(getResources().getString(R.string.login_sure_title));
                break;
        }
        // The required fields differ by mode, so the button state is recomputed right after
        // switching.
        checkState();
    }

    /**
     * 获取登陆账号
     *
     * @return
     */
    public String getPhone() {
        return ed_phone.getText().toString();
    }

    /**
     * 获取密码
     *
     * @return
     */
    public String getPassWord() {
        return ed_passWord.getText().toString();
    }

    /**
     * 获取密码
     *
     * @return
     */
    public String getSetPassWord() {
        return ed_setPassWord.getText().toString();
    }

    /**
     * 确认密码
     *
     * @return
     */
    public String getSurePassWord() {
        return ed_surePassWord.getText().toString();
    }


    /**
     * 获取验证码
     *
     * @return
     */
    public String getCode() {
        return ed_code.getText().toString();
    }


    /**
     * 获取前缀
     *
     * @return
     */
    public String getPrefix() {
        // Drops the first character of the country-code text, so for example "+44" gives "44".
        // Empty text makes substring(1) throw StringIndexOutOfBoundsException.
        return button_num.getText().toString().substring(1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Fires after every edit in any of the five fields.
     */
    @Override
    public void afterTextChanged(Editable s) {
        checkState();
    }

    /**
     * 检查状态
     */
    void checkState() {
        // The button is enabled only when every field the mode requires has length above zero. "1"
        // needs phone and code, "2" needs phone and password, "3" needs phone, code and the
        // set-password field, and "4" also needs the confirm field. Contents are not compared
        // here, and any other mode disables the button.
        switch (type) {
            case "1":
                if (ed_phone.getText().length() > 0 && ed_code.getText().length() > 0) {
                    iv_login.setEnabled(true);
                } else {
                    iv_login.setEnabled(false);
                }
                break;
            case "2":
                if (ed_phone.getText().length() > 0 && ed_passWord.getText().length() > 0) {
                    iv_login.setEnabled(true);
                } else {
                    iv_login.setEnabled(false);
                }
                break;
            case "3":
                if (ed_phone.getText().length() > 0 && ed_code.getText().length() > 0 && ed_setPassWord.getText().length() > 0) {
                    iv_login.setEnabled(true);
                } else {
                    iv_login.setEnabled(false);
                }
                break;
            case "4":
                if (ed_phone.getText().length() > 0 && ed_code.getText().length() > 0 && ed_setPassWord.getText().length() > 0 && ed_surePassWord.getText().length() > 0) {
                    iv_login.setEnabled(true);
                } else {
                    iv_login.setEnabled(false);
                }
                break;
            default:
                iv_login.setEnabled(false);
                break;
        }

    }

    /**
     * Null until setCustomEditCallback is called, and every click handler checks it before use.
     */
    private CustomEditCallback customEditCallback;

    /**
     * Returns this view so that calls can be chained.
     */
    public CustomEditView setCustomEditCallback(CustomEditCallback customEditCallback) {
        this.customEditCallback = customEditCallback;
        return this;
    }

    /**
     * Each method receives the view so that the handler can read the inputs through the getters.
     * iv_login calls onClickLogin, button_code calls onClickCode, button_num calls
     * onCountryPicker, and iv_nowLogin calls onClicNowLogin.
     */
    public interface CustomEditCallback {

        void onClickRegistered(CustomEditView view);

        void onClickForGetPassWord(CustomEditView view);

        void onClickLogin(CustomEditView view);

        void onClickSelfNumLogin(CustomEditView view);

        void onClickCode(CustomEditView view);

        void onCountryPicker(CustomEditView view);

        void onClicNowLogin(CustomEditView view);

    }
}
