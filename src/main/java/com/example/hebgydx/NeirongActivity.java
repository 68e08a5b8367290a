/*
 * Shows one information page picked by the string extra "param" from the starting intent: either a
 * long block of text in a scroll view, or one drawable image added to the layout. An image page
 * gets this activity as its touch listener, so one finger drags the picture and two fingers
 * pinch-zoom it. The gesture keeps its state in fields across events: matrix, savedMatrix, start,
 * mid, oldDist and mode. onTouch rebuilds matrix from savedMatrix on each move and pushes it to
 * the image. onResume and onPause pass each session to the MobclickAgent analytics library.
 */
package com.example.hebgydx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

public class NeirongActivity extends Activity implements View.OnTouchListener { 

	private TextView textView;
	private ImageView imgView;
	/**
	 * Transform being built during a gesture and applied to the image after every touch event.
	 */
	private Matrix matrix = new Matrix();  
    /**
     * Snapshot taken when a drag or pinch starts; each move restarts from it, so offsets and
     * scales are measured from the gesture start rather than added up step by step.
     */
    private Matrix savedMatrix = new Matrix();  
    Matrix picMatrix = new Matrix(); 
    static final int NONE = 0; 
    static final int DRAG = 1; 
    static final int ZOOM = 2; 
    /**
     * Gesture state: DRAG after the first finger lands, ZOOM once a second finger lands far enough
     * away, NONE after a non-last finger lifts.
     */
    int mode = NONE; 
    /**
     * First finger position at ACTION_DOWN; drag offsets are measured from here.
     */
    PointF start = new PointF(); 
    /**
     * Pinch centre fixed at ACTION_POINTER_DOWN; every zoom step scales about this point.
     */
    PointF mid = new PointF(); 
    /**
     * Finger distance when the pinch began, used as the divisor for the scale ratio.
     */
    float oldDist = 1f;
    float minScaleR; 
    static final float MAX_SCALE = 4.0f; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_neirong);
		Intent intent=getIntent();	
		// Precondition: the intent must carry extras with a "param" key. With no extras or no such
		// key, this line throws NullPointerException before any view is built.
		String receive=intent.getExtras().getSerializable("param").toString();
		LinearLayout ll = (LinearLayout) findViewById(R.id.LinearLayout); 
		/*********************************班车**************************************/
		if(receive.equals("banchexinxi")) {         
			// The text view is only created here; it is wrapped and added to the layout after the
			// chain.
			textView = new TextView(this);            
			textView.setText("班车时间表\n"+
							 "一、学院路校区——昌平校区\n"+
							 "1.周一至周五发车时间分别为7:00、8:40、12:30（西三旗出口下高速西三旗桥北东侧公交站北）、14:20、17:00(一辆车花园路口西北侧天桥停；周五及节假日前一天提前至16:30)；\n "+
							 "2.周六、周日发车时间为16:30。\n\n"+							 
							 "二、昌平校区——学院路校区 \n"+
							 "1.周一至周五发车时间分别为6:50、9:50、13:00（西三旗出口下高速西三旗桥南西侧小马路口停）、15:20、17:00（周五及节假日前一天提前至16:30）、19:00、21:30；" +" \n"+
							 "2.周六、周日发车时间为7:30；" +" \n"+
							 "3.每周五17：00增发一辆教学班车。 " + "\n\n"+
							 "三、西直门往返昌平校区 \n"+
							 "1.周一至周五7:00开往昌平校区，17:00返回（周五及节假日前一天16:30返回）。 \n"+
							 "2.起点：车公庄桥东北角20米。 " + "\n\n"+
							 "四、安华桥往返昌平校区 \n"+
							 "1.周一至周五7:00开往昌平校区，17:00返回（周五及节假日前一天16:30返回）。 \n"+
							 "2.行车站点：安华桥（安华桥西路南，三环路南侧辅路过街桥西侧）—和平西街（三环路北南侧125路和平西桥北站北20米）——惠新东站（10号地铁惠新西街南口站东出口辅路）——惠中路东口站（路口东侧387路站北20米）——大屯路东口（路口北侧曲美家具门前）——豹房（425路车站西侧15米）——北沙滩（北沙滩桥红绿灯北100米路东）至昌平校区。 "+"\n\n"+
							 "五、西三旗往返昌平校区 \n"+
							 "1.周一至周五7:05开往昌平校区，17:00返回（周五及节假日前一天16:30返回）。 \n"+
							 "2.起点，育新小区西南门——育新北口距红绿灯100米处——西三旗桥北路东919站。 "+"\n\n"+
							 "六、西三旗往返学院路校区 \n"+
							 "1.周一至周五7:05开往学院路校区，17:00返回（周五及节假日前一天16:30返回）。 \n"+
							 "2.起点，育新小区西中门——西三旗桥南西侧小马路口。 "+"\n\n"+
							 "七、学府园往返昌平校区 \n"+
							 "1.周一至周五6:45开往昌平校区，17:00返回（周五及节假日前一天16:30返回）。 \n"+
							 "2.行车站点：静淑苑站天桥南——632路石板房站——清河桥北632路站——小营桥北345路站——回龙观345路车站——二拔子345路车站至昌平校区。 "+"\n\n"+
							 "八、世纪城往返昌平校区 \n"+
							 "1.周一至周五6:40开往昌平校区，17:00返回（周五及节假日前一天16:30返回）。 \n"+
							 "2.老营房东路睛波园小区南门对面——稻香园站（稻香园桥东北角）-——骚子营站（骚子营公交333路车站南50米）——小清河站（小清河333路车站北20米）——农大加油站前辅路——城铁西二旗站红绿灯东侧路南30米至昌平校区。 "+"\n");    
		}
		/*********************************校内电话**************************************/
		else  if(receive.equals("xiaoneidianhua")){
			// Image branches add the view to the layout at once. Touch setup for every image
			// happens after the chain.
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.dianhua));
			ll.addView(imgView); 
		}
		/*********************************学校机构**************************************/
		else  if(receive.equals("xuexiaojigou")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.xiaoneijigou));
			ll.addView(imgView); 
		}
		/*********************************考试信息**************************************/
		else  if(receive.equals("kaoshixinxi")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.kaoshi));
			ll.addView(imgView); 
		}
		/*********************************餐饮**************************************/
		else  if(receive.equals("canyin")){
			textView = new TextView(this);            
			textView.setText("德克士 地址：南岗区红军街130号汇鑫源商厦1楼\n"+
							 "电话：0451-83199188 0451-86490349 标签：快餐 \n"+"\n"+
							 "居家菜馆(下夹树街店)地址：下夹树街28号(货栈街口) \n"+
							 "电话：0451-88888025 0451-89555000标签：东北菜家常菜\n"+"\n"+
							 "宏鸣火锅(繁荣街店) 地址：繁荣街143号(近西大直街) \n"+
							 "电话：0451-86204444 0451-86205555 标签： 火锅\n"+"\n"+
							 "老俄楼家常西餐厅 地址：南岗区西大直街29号\n"+
							 "电话：0451-84673778 标签：西餐\n"+"\n"+
							 "煌越巴蜀虾(复华店)地址：南岗区复华四道街88号\n"+
							 "电话：0451-55554788 标签：川菜\n"+"\n"+
							 "老上号砂锅居(教化街店)地址：南岗区西大直街87号百脑汇2楼(近教化街)\n"+
							 "电话：0451-87563778 标签：其他小吃\n"+"\n"+
							 "明泉特特(邮政街店)地址：邮政街434号(近哈工大)\n"+
							 "电话：0451-83197551 0451-86206487 标签：东北菜家常菜\n"+"\n"+
							 "麦田咖啡简餐   地址：木工街3-17号(近工大科技园)\n"+
							 "电话：13936279797 标签： 西式简餐咖啡厅\n"+"\n"+
							 "阿尔卑斯比萨自助  地址：南岗区西大直街40号(近家乐福超市)\n"+
							 "电话：0451-53670566 0451-53677299 标签： 自助餐其他西餐\n"+"\n"+
							 " 哈工大粮油小吃  地址：护军街11号(近西苑宾馆)\n"+
							 "电话：0451-86417587 标签： 其他小吃东北菜家常菜\n"+"\n"+
							 "吉祥馄饨工大西门店地址：护军街\n"+
							 "电话：13654542163 标签： 馄饨\n"+"\n");
		}
		/*********************************银行**************************************/
		else  if(receive.equals("yinhang")){
			textView = new TextView(this);            
			textView.setText("中国邮政储蓄银行(工大邮局营业部)\n"+
							 "地址：南岗区西大直街63号\n"+"\n"+
							 "中国建设银行(铁道支行)\n"+
							 "电话：0451-86489383 0451-53359058"+
							 "地址：哈尔滨南岗区西大直街88号\n"+"\n"+
							 "中国银行(松花江街支行)\n"+
							 "电话：0451-86253164"+
							 "地址：哈尔滨市南岗区松花江街133号 (150001) \n"+"\n"+
							 "中国工商银行(教化储蓄所)\n"+
							 "电话：0451-83198442"+
							 "地址：南岗区南岗区松花江街139号\n"+"\n"+
							 "中国农业银行(新纪元分理处)\n"+
							 "电话：0451-86201785"+
							 "地址：下夹树街6号\n"+"\n"+
							 "招商银行(大直支行)\n"+
							 "电话：0451-87531107 0451-87531105 地址：哈尔滨市南岗区西大直街40号\n\n"+"\n"+
							 "中行ATM\n"+
							 "地址：松花江街135\n"+"\n"+
							 "工大邮政营业厅ATM取款机\n"+
							 "地址：西大直街63\n"+"\n"+
							 "中国建设银行ATM\n"+
							 "地址：黑龙江省哈尔滨市南岗区工建街\n"+"\n"+
							 "中国农业银行24小时自助银行(新纪元分理处)"+
							 "地址：公司街向西北行57米"+
							 "中国工商银行ATM教化街向东南行17米");  
		}
		/*********************************娱乐**************************************/
		else  if(receive.equals("yule")){
			textView = new TextView(this);          
			textView.setText("天籁村KTV\n"+
							 "地址：复华四道街37号(近工大)\n"+
							 "电话：0451-87563600\n"+"\n"+
							 "依呀呀量贩式KTV(国展店)\n"+
							 "地址：西大直街40号国展正大购物广场2楼(近红博广场)\n"+
							 "电话：0451-82801333 \n"+"\n"+
							 "爆米花量贩式KTV(满洲店)\n"+
							 "地址：南岗区满洲里街1号(近新天天手机)\n"+
							 "电话：0451-87275777 0451-87275888\n"+"\n"+
							 "GAGA主题量贩式KTV(工大店)\n"+
							 "地址：南岗区西大直街120-10号(近哈特购物广场)\n"+
							 "电话：0451-82453399\n"+"\n"+
							 "金色海洋KTV\n"+
							 "地址：民安街63号\n"+
							 "电话：0451-84515888 0451-84525888\n"+"\n"+
							 "太阳星量贩式KTV\n"+
							 "地址：南岗区果戈里大街332号\n"+
							 "电话：0451-53633370 0451-53633380\n"+"\n"+
							 "龙达CEOKTV\n"+
							 "地址：南岗区 > 海城街 156号(龙达瑞吉酒店二楼)\n"+
							 "电话：13664510700\n"+"\n"+
							 "乐乐迪\n"+
							 "地址：道里区抚顺街218号\n"+
							 "电话：0451-84548886 0451-84548887\n"+"\n"+
							 "嘉乐年华KTV\n"+
							 "地址：南岗区复华四道街37号\n"+
							 "电话：0451-84862266\n"+"\n"+
							 "哈尔滨电影院\n"+
							 "地址：东大直街350号\n"+
							 "电话：0451-53607016 0451-53671999\n"+"\n"+
							 "哈尔滨亚细亚电影院地址：哈尔滨市南岗区果戈里大街414号电话：0451-53643954；53648651工人文化宫影院地址：革新街(与中山路交叉处)电话：0451-82624454"
							); 
		}
		/*********************************反馈**************************************/
		else  if(receive.equals("fankui")){
			textView = new TextView(this);          
			textView.setText("开发团队:示例团队\n"+
							 "网址:http://www.team.example\n"+
							 "QQ: 10000000\n"+
							 "Email: feedback@team.example\n"+
							 "备注:如果您对本应用有任何改进建议,请直接联系我们,如果您能为本应用补充和完善内容,为学生用户提供更大的便利,我们会在新版应用中留下您的网名作为共同作者！"); 
		}

		/*********************************公交线路**************************************/
		else  if(receive.equals("10")){
			// The bus line keys are numbers passed as strings. Each maps to its own drawable, and
			// a few drawable names differ from the plain pattern.
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu10));
			ll.addView(imgView);
		}
		else  if(receive.equals("11")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu11));
			ll.addView(imgView);
		}
		else  if(receive.equals("31")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu31));
			ll.addView(imgView);
		}
		else  if(receive.equals("33")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu33));
			ll.addView(imgView);
		}
		else  if(receive.equals("55")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu55));
			ll.addView(imgView);
		}
		else  if(receive.equals("63")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu63));
			ll.addView(imgView);
		} 
		else  if(receive.equals("64")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu64));
			ll.addView(imgView);
		}
		else  if(receive.equals("81")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu81));
			ll.addView(imgView);
		}
		else  if(receive.equals("82")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu82));
			ll.addView(imgView);
		}
		else  if(receive.equals("86")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu86));
			ll.addView(imgView);
		}
		else  if(receive.equals("88")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu88));
			ll.addView(imgView);
		}
		else  if(receive.equals("89")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu89));
			ll.addView(imgView);
		}
		else  if(receive.equals("92")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu92));
			ll.addView(imgView);
		}
		else  if(receive.equals("94")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu94));
			ll.addView(imgView);
		}
		else  if(receive.equals("104")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu104));
			ll.addView(imgView);
		}
		else  if(receive.equals("107")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu107));
			ll.addView(imgView);
		}
		else  if(receive.equals("110")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu110dx));
			ll.addView(imgView);
		}
		else  if(receive.equals("111")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu111dx));
			ll.addView(imgView);
		}
		else  if(receive.equals("112")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu112));
			ll.addView(imgView);
		}
		else  if(receive.equals("119")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.lu119));
			ll.addView(imgView);
		}
		else  if(receive.equals("3")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.ye3));
			ll.addView(imgView);
		} 
		else  if(receive.equals("1")){
			imgView = new ImageView(this); 
			imgView.setImageDrawable(getResources().getDrawable(R.drawable.jc1dx));
			ll.addView(imgView);
		}
		// imgView is set only by image branches and textView only by text branches, and both start
		// null in a new activity, so at most one of the two blocks below runs.
		if (imgView != null) 
		{  
            imgView.setOnTouchListener(this);  
            // onTouch returns false, so the ImageView's own touch handling still runs. Being
            // long-clickable makes that handling claim the ACTION_DOWN, so the later MOVE and
            // POINTER events of the gesture still reach this listener.
            imgView.setLongClickable(true); 
            // ImageView uses a matrix set with setImageMatrix only in MATRIX scale type. Under any
            // other type, drag and zoom would not show.
            imgView.setScaleType(ImageView.ScaleType.MATRIX);  
        } 
		if(textView != null)
		{
			// Wrapping the text in a ScrollView lets long pages scroll; the text view is its
			// single child.
			ScrollView sv = new ScrollView(this);  
			sv.addView(textView);  
			ll.addView(sv); 
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Straight-line distance between pointers 0 and 1. For example, (0,0) and (30,40) give
	 * sqrt(900+1600) = 50. It needs two pointers down; it is called only on POINTER_DOWN and on
	 * moves in ZOOM mode, which ends when any non-last finger lifts.
	 */
	private float spacing(MotionEvent event) { 
        float x = event.getX(0) - event.getX(1); 
        float y = event.getY(0) - event.getY(1); 
        return (float) Math.sqrt(x * x + y * y); 
	}
	/**
	 * Writes the average of the first two pointers into point, with no new object. For example,
	 * (10,20) and (30,60) give (20,40).
	 */
	private void midPoint(PointF point, MotionEvent event) { 
        float x = event.getX(0) + event.getX(1); 
        float y = event.getY(0) + event.getY(1); 
        point.set(x / 2, y / 2); 
	} 


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) { 
        case MotionEvent.ACTION_DOWN: 
        	// Starts from the transform on screen, so a new gesture continues from where earlier
        	// drags and zooms left the image.
        	matrix.set(imgView.getImageMatrix()); 
            savedMatrix.set(matrix); 
            start.set(event.getX(), event.getY()); 
            mode = DRAG; 
            break; 
        //有手指离开屏幕，但屏幕还有触点 
        case MotionEvent.ACTION_POINTER_UP: 
            // Lifting one finger of a pinch ends the gesture. Later moves change nothing until a
            // fresh ACTION_DOWN sets DRAG again.
            mode = NONE; 
            break; 
        case MotionEvent.ACTION_MOVE: 
            if (mode == DRAG) { 
                // Reset, then apply the total offset from start. For example, down at (100,200)
                // and a move to (130,180) translate savedMatrix by (30,-20).
                matrix.set(savedMatrix); 
                matrix.postTranslate(event.getX() - start.x, event.getY() - start.y); 
            } 
            else if (mode == ZOOM) { 
                float newDist = spacing(event); 
                // Moves where the fingers are 10 px apart or less are ignored, because the ratio
                // swings wildly at tiny spacings.
                if (newDist > 10f) { 
                    matrix.set(savedMatrix); 
                    // The ratio of the current to the starting distance. For example, oldDist 100
                    // and newDist 150 give 1.5, which scales savedMatrix by 1.5 about mid. oldDist
                    // is above 10 in ZOOM mode, so the division is never by zero.
                    float scale = (newDist / oldDist); 
                    matrix.postScale(scale, scale, mid.x, mid.y); 
                } 
            } 
            break; 
        //有非主要的手指按下（即按下之前已经有手指在屏幕上） 
        case MotionEvent.ACTION_POINTER_DOWN: 
            // Measured on every second-finger press, but ZOOM starts only when the fingers are
            // more than 10 px apart; otherwise the mode stays DRAG.
            oldDist = spacing(event); 
            Log.d("duodian","duodian");
            if (oldDist > 10f) { 
                // Re-snapshot so the zoom builds on any drag already done in this gesture.
                savedMatrix.set(matrix); 
                midPoint(mid, event); 
                mode = ZOOM; 
            } 
            break;
		}
		// Runs for every event, including unhandled ones such as ACTION_UP, where matrix is
		// unchanged and the image stays put.
		if(!imgView.equals(null))
			 imgView.setImageMatrix(matrix);
		return false;
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPause so the analytics library can track each foreground session of this
		// screen.
		MobclickAgent.onResume(this);

	}
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	}
