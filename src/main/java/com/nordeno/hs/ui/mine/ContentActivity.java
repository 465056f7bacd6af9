/*
 * Shows a read-only screen whose title comes from the launching intent and whose body is a fixed
 * Chinese-language user agreement. onCreate inflates the layout, passes the activity to
 * ActivityHelper.addActivity, binds views with ButterKnife, and only then calls showContent. That
 * order matters because tvContent is assigned only by ButterKnife.bind. The screen keeps no state
 * beyond that one bound view.
 */
package com.nordeno.hs.ui.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;

/**
 * Each launch shows the same agreement text, so callers can change only the heading, through the
 * "key_title" extra.
 */
public class ContentActivity extends BaseActivity {

    /**
     * ButterKnife fills this from the view with id tv_content in activity_content. It stays null
     * until bind runs, so it must not be touched earlier in onCreate.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before ButterKnife.bind, because binding looks up
        // tv_content in the view hierarchy this call creates.
        setContentView(R.layout.activity_content);
        ActivityHelper.addActivity(this);

        // Binding must come before showContent. Otherwise tvContent is still null and setText
        // would throw a NullPointerException.
        ButterKnife.bind(this);

        showContent();
    }

    private void showContent() {
        // The heading is whatever string the starting intent put under "key_title". If the caller
        // set no such extra, getStringExtra returns null and that null goes straight to setTitle.
        setTitle(getIntent().getStringExtra("key_title"));
        // The whole agreement is one literal built by string concatenation. "\n\n" separates
        // paragraphs, and "\t" after each clause number such as "1、" or "(1)" indents the clause.
        // The TextView renders these characters as written. Because the text lives here rather
        // than in a string resource, any wording change means editing this literal, and it is not
        // localised.
        tvContent.setText(" 在此特别提醒您（用户）在注册成为用户之前，请认真阅读本《用户协议》（以下简称协议），确保您充分理解本协议中各条款。请您审慎阅读并选择接受或不接受本协议。除非您接受本协议所有条款，否则您无权注册、登录或使用本协议所涉服务。您的注册、登录、使用等行为将视为对本协议的接受，并同意接受本协议各项条款的约束。本协议约定“铃铃”app与用户之间关于“铃铃”app软件服务（以下简称服务）的权利义务。用户是指注册、登录、使用本服务的个人。本协议可由“铃铃”app随时更新，更新后的协议条款一旦公布即代替原来的协议条款，恕不再另行通知，用户可在本APP中查阅最新版协议条款。在修改协议条款后，如果用户不接受修改后的条款，请立即停止使用“铃铃”app提供的服务，用户继续使用“铃铃”app提供的服务将被视为接受修改后的协议。 \n" +
                "\n" +
                "\n" +
                "\n" +
                "一、\t账号注册\n" +
                "\n" +
                "1、\t用户在使用本服务前需要注册一个“铃铃”app账号。“铃铃”app账号应当使用手机号码绑定注册，请用户使用尚未与“铃铃”app账号绑定的手机号码，以及未被“铃铃”app根据本协议封禁的手机号码注册“铃铃”app账号。“铃铃”app可以根据用户需求或产品需要对账号注册和绑定的方式进行变更，而无须事先通知用户。 \n" +
                "\n" +
                "2、\t用户注册时应当授权“铃铃”app公开及使用其个人信息方可成功注册“铃铃”app账号。故用户完成注册即表明用户同意“铃铃”app提取、公开及使用用户的信息。 \n" +
                "\n" +
                "\n" +
                "\n" +
                "二、\t用户个人隐私信息保护\n" +
                "\n" +
                "1、\t如果“铃铃”app发现或收到他人举报或投诉用户违反本协议约定的，“铃铃”app有权不经通知随时对相关内容，包括但不限于用户资料、发贴记录进行审查、删除，并视情节轻重对违规账号处以包括但不限于警告、账号封禁 、设备封禁 、功能封禁 的处罚，且通知用户处理结果。 \n" +
                "\n" +
                "2、\t因违反用户协议被封禁的用户，可以自行与“铃铃”app联系。其中，被实施功能封禁的用户会在封禁期届满后自动恢复被封禁功能。被封禁用户可提交申诉，“铃铃”app将对申诉进行审查，并自行合理判断决定是否变更处罚措施。 \n" +
                "\n" +
                "3、\t用户理解并同意，“铃铃”app有权依合理判断对违反有关法律法规或本协议规定的行为进行处罚，对违法违规的任何用户采取适当的法律行动，并依据法律法规保存有关信息向有关部门报告等，用户应承担由此而产生的一切法律责任。 \n" +
                "\n" +
                "4、\t用户理解并同意，因用户违反本协议约定，导致或产生的任何第三方主张的任何索赔、要求或损失，包括合理的律师费，用户应当赔偿“铃铃”app与合作公司、关联公司，并使之免受损害。 \n" +
                "\n" +
                "\n" +
                "\n" +
                "三、\t用户发布内容规范\n" +
                "\n" +
                "1、\t本条所述内容是指用户使用“铃铃”app的过程中所制作、上载、复制、发布、传播的任何内容，包括但不限于账号、名称、用户说明等注册信息及认证资料，或文字、语音、图片、视频、图文等发送、回复或自动回复消息和相关链接页面，以及其他使用账号或本服务所产生的内容。 \n" +
                "\n" +
                "2、\t用户不得利用“铃铃”app账号或本服务制作、上载、复制、发布、传播如下法律、法规和政策禁止的内容： \n" +
                "\n" +
                "(1)\t反对宪法所确定的基本原则的； \n" +
                "\n" +
                "(2)\t危害国家安全，泄露国家秘密，颠覆国家政权，破坏国家统一的； \n" +
                "\n" +
                "(3)\t损害国家荣誉和利益的； \n" +
                "\n" +
                "(4)\t煽动民族仇恨、民族歧视，破坏民族团结的； \n" +
                "\n" +
                "(5)\t破坏国家宗教政策，宣扬邪教和封建迷信的； \n" +
                "\n" +
                "(6)\t散布谣言，扰乱社会秩序，破坏社会稳定的； \n" +
                "\n" +
                "(7)\t散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的； \n" +
                "\n" +
                "(8)\t侮辱或者诽谤他人，侵害他人合法权益的； \n" +
                "\n" +
                "(9)\t含有法律、行政法规禁止的其他内容的信息。 \n" +
                "\n" +
                "3、\t用户不得利用“铃铃”app账号或本服务制作、上载、复制、发布、传播如下干扰“铃铃”app正常运营，以及侵犯其他用户或第三方合法权益的内容： \n" +
                "\n" +
                "(1)\t含有任何性或性暗示的； \n" +
                "\n" +
                "(2)\t含有辱骂、恐吓、威胁内容的； \n" +
                "\n" +
                "(3)\t含有骚扰、垃圾广告、恶意信息、诱骗信息的； \n" +
                "\n" +
                "(4)\t涉及他人隐私、个人信息或资料的； \n" +
                "\n" +
                "(5)\t侵害他人名誉权、肖像权、知识产权、商业秘密等合法权利的； \n" +
                "\n" +
                "(6)\t含有其他干扰本服务正常运营和侵犯其他用户或第三方合法权益内容的信息。 \n" +
                "\n" +
                "\n" +
                "\n" +
                "四、\t使用规则\n" +
                "\n" +
                "1、\t用户在本服务中或通过本服务所传送、发布的任何内容并不反映或代表，也不得被视为反映或代表“铃铃”app的观点、立场或政策，“铃铃”app对此不承担任何责任。 \n" +
                "\n" +
                "2、\t用户不得利用“铃铃”app账号或本服务进行如下行为： \n" +
                "\n" +
                "(1)\t提交、发布虚假信息，或盗用他人头像或资料，冒充、利用他人名义的； \n" +
                "\n" +
                "(2)\t强制、诱导其他用户关注、点击链接页面或分享信息的； \n" +
                "\n" +
                "(3)\t虚构事实、隐瞒真相以误导、欺骗他人的； \n" +
                "\n" +
                "(4)\t利用技术手段批量建立虚假账号的； \n" +
                "\n" +
                "(5)\t利用“铃铃”app账号或本服务从事任何违法犯罪活动的； \n" +
                "\n" +
                "(6)\t制作、发布与以上行为相关的方法、工具，或对此类方法、工具进行运营或传播，无论这些行为是否为商业目的； \n" +
                "\n" +
                "(7)\t其他违反法律法规规定、侵犯其他用户合法权益、干扰“铃铃”app正常运营或“铃铃”app未明示授权的行为。 \n" +
                "\n" +
                "3、\t用户须对利用“铃铃”app账号或本服务传送信息的真实性、合法性、无害性、准确性、有效性等全权负责，与用户所传播的信息相关的任何法律责任由用户自行承担，与“铃铃”app无关。 \n" +
                "\n" +
                "a)\t如因此给“铃铃”app或第三方造成损害的，用户应当依法予以赔偿。 \n" +
                "\n" +
                "4、\t“铃铃”app提供的服务中可能包括广告，用户同意在使用过程中显示“铃铃”app和第三方供应商、合作伙伴提供的广告。除法律法规明确规定外，用户应自行对依该广告信息进行的交易负责， \n" +
                "\n" +
                "a)\t对用户因依该广告信息进行的交易或前述广告商提供的内容而遭受的损失或损害，“铃铃”app不承担任何责任。 \n" +
                "\n" +
                "\n" +
                "\n" +
                "五、\t其他\n" +
                "\n" +
                "1、\t“铃铃”app郑重提醒用户注意本协议中免除“铃铃”app责任和限制用户权利的条款，请用户仔细阅读，自主考虑风险。未成年人应在法定监护人的陪同下阅读本协议。 \n" +
                "\n" +
                "2、\t本协议的效力、解释及纠纷的解决，适用于中华人民共和国法律。若用户和“铃铃”app之间发生任何纠纷或争议，首先应友好协商解决，协商不成的，用户同意将纠纷或争议提交“铃铃”app住所地有管辖权的人民法院管辖。 \n" +
                "\n" +
                "3、\t本协议的任何条款无论因何种原因无效或不具可执行性，其余条款仍有效，对双方具有约束力。\n");
    }

    /**
     * Overrides BaseActivity's rightClicked with an empty body, so this screen adds no behaviour
     * for that action.
     */
    @Override
    public void rightClicked() {

    }
}
