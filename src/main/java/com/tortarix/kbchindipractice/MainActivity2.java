/*
 * Runs one ordering round: a question and four lettered choices are shown, and the player taps the
 * choices in the order they think is right. Each tap disables and blinks its button, blanks it,
 * and appends that button's lowercase letter to ffinger. After the fourth letter, ffans compares
 * the sequence with the expected order, saves the score and next question index through quest, and
 * opens MainActivity3 three seconds later. init reads the index and score from quest and resets
 * the other stored game flags. Meanwhile a timer turns an image every ten seconds, background
 * music plays until an answer or a back press, and an interstitial ad is shown once it loads.
 */
package com.tortarix.kbchindipractice;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The click handlers, animation listeners, timer tasks and ffans share state only through these
 * fields. chk, ffanswer and ffinger describe the round in progress.
 */
public class MainActivity2 extends Activity {
	/**
	 * The five arrays are parallel. Index chk picks a question, its four choices, and from answers
	 * the expected tap order.
	 */
	private String[] questions;
	private String[] answers;
	private String[] options1;
	private String[] options2;
	private String[] options3;
	private String[] options4;
	private TextView questionView;
	private Button option1, option2, option3, option4;
	private TextView fastresultview;
	/**
	 * Expected order for the shown question, in upper case, copied from answers[chk] in init.
	 */
	public String ffanswer;
	private Timer timer, timer2;
	/**
	 * Letters recorded so far, in lower case and in tap order. It grows by one letter as each
	 * button's blink ends.
	 */
	public String ffinger = "";
	public int currentQuestion = 0;
	public int mscore = 0;
	/**
	 * Running score. It starts from the score saved in quest and is written back only after a
	 * correct answer.
	 */
	public int tscore = 0;
	/**
	 * Index of the shown question. It is read from quest in init and raised by one in ffans once
	 * four letters are in.
	 */
	public int chk = 0;
	MediaPlayer mp;
	Boolean isInternetPresent = false;
	ConnectionDetector cd;
	/**
	 * Read by the timer task to choose which message code to post to the handler.
	 */
	public int timeover = 0;
	public String dialogText;
	public String dialogTitle;
	/**
	 * btcheck is the button last tapped (1 to 4), set before its blink starts. The blink itself
	 * counts its steps per tap, in startanimation().
	 */
	public int btcheck;
	/**
	 * Target rotation in degrees for imageView3. The handler sets it to 0 and startAnimation sets
	 * it to 360.
	 */
	public float dest = 0;
	/**
	 * Loaded in onCreate and shown from its listener as soon as loading succeeds.
	 */
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);
		cd = new ConnectionDetector(getApplicationContext());

		// Created on the main thread inside onCreate, so handleMessage runs on the UI thread. The
		// timer task posts codes here because only that thread may touch the image view.
		final Handler mHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				if (msg != null) {
					// Only code 100 starts a rotation. Any other code, such as 200, reaches only
					// super.handleMessage.
					if (msg.what == 100) {
						dest = 0;
						startAnimation();
					}

				}
				super.handleMessage(msg);
			}
		};
		// The true flag makes the timer thread a daemon, so that thread alone does not keep the
		// process running.
		timer = new Timer(true);
		// The delay is 0 and the period is 10000 ms, so ticks fall at 0, 10000, 20000 ms and so
		// on. Each tick starts a 10 s rotation that ends as the next tick arrives.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Runs on the timer thread and only picks a message code. The view work is left to
				// the handler.
				if (timeover == 1) {
					mHandler.sendEmptyMessage(200);
				} else {
					mHandler.sendEmptyMessage(100);
				}
			}
		}, 0, 10000);
		// The check runs once, at creation. When there is no connection, a dialog is shown over
		// the game, which still starts.
		isInternetPresent = cd.isConnectingToInternet();
		if (!isInternetPresent) {
			// Internet Connection is not present
			Show_Dialog("कोई इंटरनेट कनेक्शन नहीं है",
					"खेल 15 दोहराएँ प्रश्न तक सीमित है \nअसीमित प्रश्न के लिए इंटरनेट पर स्विच करें");
		}
		interstitial = new InterstitialAd(this);
		// The ad unit id comes from the string resource add_unit_id.
		interstitial.setAdUnitId(this.getResources().getString(R.string.add_unit_id));


		AdRequest adRequest = new AdRequest.Builder().build();


		// Loading happens asynchronously. The listener set below receives the result and shows the
		// ad once it is ready.
		interstitial.loadAd(adRequest);
		// Prepare an Interstitial Ad Listener
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Call displayInterstitial() function
				displayInterstitial();
			}
		});
		// Runs last, so the timer and the ad request are already set up when the question and
		// music start.
		init();
	}

	/**
	 * Keeps the title and text in dialogTitle and dialogText before handing them to customdialog.
	 */
	public void Show_Dialog(String title, String text) {
		dialogTitle = title;
		dialogText = text;
		// customdialog receives this activity and the title and text that were just stored.
		customdialog cdd = new customdialog(this, dialogTitle, dialogText);
		cdd.show();
	}

	public void startAnimation() {

		// Looked up on each call. The handler calls this every ten seconds.
		ImageView aniView = findViewById(R.id.imageView3);

		dest = 360;
		// ofFloat with a single value animates from the view's current rotation. Resetting to 0
		// first makes each run go 0 to 360; without it, the view would stay at 360 from the
		// previous run and not move.
		aniView.setRotation(0);
		if (aniView.getRotation() == 350) {
			aniView.setRotation(0);
		}
		ObjectAnimator animation1 = ObjectAnimator.ofFloat(aniView, "rotation",
				dest);
		// 10 s, the same as the timer period, so one full turn fills each tick.
		animation1.setDuration(10 * 1000);
		animation1.start();

	}

	public void init() {
		// All four buttons must exist in activity_main2, or the setText calls below would fail on
		// null.
		option1 = findViewById(R.id.fast1);
		option2 = findViewById(R.id.fast2);
		option3 = findViewById(R.id.fast3);
		option4 = findViewById(R.id.fast4);

		fastresultview = findViewById(R.id.result);

		// Questions are indexed in step with the choice arrays and answers.
		questions = new String[] {

				"इन जानवरों के नाम में वर्णित \nस्थानों को पूर्व से पश्चिम में व्यवस्थित करें।",
				"उनकी कुल संख्या के बढते क्रम में एक स्कूल बस के इन भागों को व्यवस्थित करें",
				"उम्र के घटते क्रम में इन रामायण पात्रों को व्यवस्थित करें",

				"मानव शरीर के ऊपर से शुरू, अंगों की सर्जरी के अनुसार व्यवस्थित करें",
				"उनके नाम में संकेत संख्या के बढ़ते क्रम में इन राज्यों और केंद्र शासित प्रदेशों को व्यवस्थित करें",
				"घड़ी की दिशा में उत्तर से शुरू इन राजधानी शहरों को व्यवस्थित करें।",
				"एक लोकप्रिय भजन के शुरुआती लाइन के शब्दों को सही क्रम में व्यवस्थित करें?",
				"समुद्र के स्तर से ऊपर उनकी ऊंचाई के घटते क्रम में इन पहाड़ों की चोटियों को व्यवस्थित करें।",
				"भारत में पल्स पोलियो अभियान के नारे के शब्दों को सही क्रम व्यवस्थित करें।",
				"भारत के प्रधानमंत्री के रूप इन हस्तियों को शपथ दिलाई गई संख्या के क्रम में व्यवस्थित करें।",
				"कालानुक्रमिक क्रम में पाकिस्तान के साथ जुड़े इन घटनाओं को व्यवस्थित करें।",
				"सामान्य रूप से उन्हें बनाने के लिए आवश्यक कपड़े की कम से कम राशि के अनुसार व्यवस्थित करें।",
				"दक्षिणी से शुरू दक्षिण से उत्तर की ओर इन राज्यों की राजधानियों को व्यवस्थित करें।",
				"कालानुक्रमिक क्रम में इन विद्वानों को व्यवस्थित करें।",
				"समुद्र मार्ग से ओडिशा को गुजरात से यात्रा करते समय, इन बंदरगाहों को आने क्रम में व्यवस्थित करें।",
				"हिंदी फिल्मों में एक साथ अपनी पहली उपस्थिति के कालानुक्रमिक क्रम में इन जोड़ों को व्यवस्थित करें।",
				"पक्षों की संख्या के बढते क्रम में निम्नलिखित ज्यामितीय आंकड़े को व्यवस्थित करें।",
				"एक मानव शरीर में ऊपर से नीचे के क्रम हड्डियों को व्यवस्थित करें।",
				"आकार के बढ़ते क्रम में इन जीवो को व्यवस्थित करें।",
				"भारत के राष्ट्रपति बन गए इन हस्तियों \nको पहले बन जाने क्रम में व्यवस्थित करें।",
				"छोटी से छोटी के साथ शुरू, उनकी औसत आकार के बढ़ते क्रम में इन पत्तियों को व्यवस्थित करें।",
				"निकटतम साथ शुरू, सूरज से उनकी दूरी के बढते क्रम में हमारे सौर मंडल के इन ग्रहों को व्यवस्थित करें।",
				"कम से कम महंगी के साथ शुरू,उनकी कीमतों के बढ़ते क्रम में भारत के इन आम उपभोक्ता उत्पादों को व्यवस्थित करें।",
				"जल्द से जल्द शुरू कालानुक्रमिक क्रम मेंभारत के साथ जुड़े इन ऐतिहासिक घटनाओं को व्यवस्थित करें।",
				"उत्तरी के साथ शुरू, उत्तर से दक्षिण क्रम में भारत के इन स्थानों को व्यवस्थित करें।",
				"छोटी से छोटी से शुरू, उनकी औसत आकार और ऊंचाई के बढते क्रम में इन पक्षियों को व्यवस्थित करें।",
				"पूर्व से शुरू, पूर्व से पश्चिम तक ओलंपिक \nकी मेजबानी में इन शहरों को व्यवस्थित करें।",
				"सबसे बड़ी के साथ शुरू, उनके आकार के घटते क्रम में सौर प्रणाली के इन खगोलीय पिंडों को व्यवस्थित करें।",
				"कालानुक्रमिक क्रम में इन वैज्ञानिक या गणितीय को व्यवस्थित करें।",
				"पहली बार ओलंपिक में भारत के लिए पदक जीतने के क्रम में इन खिलाड़ियों को व्यवस्थित करें।",
				"एक आदमी की अपने जीवन में परिवार में भूमिका के क्रम में व्यवस्थित करें।",
				"उत्तर से दक्षिण तक यूनेस्को की विश्व विरासत सूची में शामिल इन साइटों को व्यवस्थित करें।",
				"छोटी से छोटी से शुरू, उनकी औसत आकार के अनुसार इन मसालों को व्यवस्थित करें।",
				"फाल्गुन से शुरू, एक कैलेंडर वर्ष के क्रम में इन हिंदू त्योहारों को व्यवस्थित करें।",
				"पूरबी से शुरू, पूरब से पश्चिम भारत के इन पड़ोसी देशों की व्यवस्था",
				"जल्द से जल्द के साथ शुरू, यश चोपड़ा द्वारा निर्देशित इन फिल्मों को कालानुक्रमिक में व्यवस्थित करें।",
				"वरिष्ठतम से शुरू, उनकी वरिष्ठता के क्रम में इन महिलाओं को महाभारत के पात्रों के क्रम में व्यवस्थित करें।",
				"जल्द से जल्द से शुरू, 2012 में इन फिल्मों को कालानुक्रमिक में व्यवस्थित करें।",
				"कम से कम से शुरू, एक खेल के दौरान खेल के मैदान में खिलाड़ियों की संख्या के बढ़ते क्रम में इन खेलो को व्यवस्थित करें।",
				"उत्तर से दक्षिण तक अपने राज्यों की राजधानियों के अनुसार इन मुख्यमंत्रियों को व्यवस्थित करें।",
				"उनकी दूरी के बढ़ते क्रम में इन ओलिंपिक खेलो को व्यवस्थित करें।",
				"जल्द से जल्द से शुरू, कालानुक्रमिक क्रम में भारतीय इतिहास की घटनाओं में इन मील के पत्थरो को व्यवस्थित करें।",
				"जल्द से जल्द के साथ शुरू,कालक्रम के अनुसार विद्या बालन की इन फिल्मों को व्यवस्थित करें।",
				"पश्चिमी से शुरू, पश्चिम से पूर्व के इन क्रम में राष्ट्रीय उद्यानों को व्यवस्थित करें।",
				"पूर्व से पश्चिम तक उनके घर राज्यों के क्रम में इन नेताओं को व्यवस्थित करें।",
				"कम से कम के साथ शुरू, बढ़ते क्रम में उनकी संख्या के अनुसार एक सामान्य मानव शरीर के इन हिस्सों को व्यवस्थित करें।",
				"सबसे पुराने के साथ शुरू, उनकी वरिष्ठता के घटते क्रम में महाभारत से इन पात्रों को व्यवस्थित करें।",
				"कोनों की संख्या के अवरोही क्रम में निम्नलिखित ज्यामितीय आकारो को व्यवस्थित करें।",
				"एक हिंदी फिल्म के लिए उनके पार्श्व गीत गायकों को जल्द से जल्द के क्रम में व्यवस्थित करें।",
				"निम्न त्योहारों को वर्ष में आयोजन के क्रम में व्यवस्थित करें।",
				"ऊपर से शुरू शरीर के अंगों के अनुसार इन मदों को व्यवस्थित करें।",
				"उत्तर से दक्षिण तक इन भारतीय रेल जंक्शनों को व्यवस्थित करें।",
				"भारत में इन सेवाओं और सुविधाओ के इंतजाम के क्रम में व्यवस्थित करें।",
				"उनकी कुल संख्या की बढ़ती क्रम में को व्यवस्थित करें।",
				"आम तौर पर उनके साथ जुड़े रंगों की कुल संख्या के बढते क्रम में निम्नलिखित को व्यवस्थित करें।",
				"राष्ट्रीय गान में इन स्थानों क नामों के क्रम में व्यवस्थित करें।",
				"जल्द से जल्द के साथ शुरू, इन स्थलों वे मुगल इतिहास में जगह ले ली है जिसमें क्रम में घटनाओं की व्यवस्था?",
				"भारत के राष्ट्रपति बन गए इन नेताओं को जल्द से शुरू के क्रम में व्यवस्थित करें।",
				"सही क्रम में कानून की इन प्रक्रियाओं को व्यवस्थित करें।",
				"ऊपर से नीचे तक मानव शरीर के निम्नलिखित हड्डियों को व्यवस्थित करें।",
				"ठंडे से शुरू, उनके वार्षिक औसत तापमान के बढते क्रम में भारत में इन स्थानों को व्यवस्थित करें।",
				"उनके आकार के घटते क्रम में एक स्वस्थ इंसान के इन शरीर के अंगों को व्यवस्थित करें।",
				"अपनी स्थापना के कालानुक्रमिक क्रम में इन कंपनियों को व्यवस्थित करें।",
				"वर्णमाला क्रम में इन नामों को व्यवस्थित करें।",
				"उनकी कुल क्षेत्रफल के बढते क्रम में इन जल निकायों को व्यवस्थित करें।",
				"उंगलियों की संख्या के बढते क्रम में निम्नलिखित गतिविधियों को व्यवस्थित करें।",
				"उनके मूल्य के बढ़ते क्रम में लंबाई की इन इकाइयों की व्यवस्था",
				"कालक्रम के अनुसार भारतीय सिनेमा के इन स्थलों को व्यवस्थित करें।",
				"महिषासुर के साथ उसकी अभिव्यक्ति के रूप में देखा है, उनकी कुल संख्या के बढते क्रम में देवी दुर्गा के इन सुविधाओं की व्यवस्था?",
				"एक मैच खेल रहे खिलाड़ियों की कुल संख्या के बढते क्रम में इन खेलों को व्यवस्थित करें।",
				"मेष राशि से शुरू, सही क्रम में इन राशि चक्र को व्यवस्थित करें।",
				"दिनों की संख्या की बढ़ती क्रम में निम्न को व्यवस्थित करें।",
				"कालानुक्रमिक क्रम में भारतीय इतिहास से इन अवधियों को व्यवस्थित करें।",
				"उनके गलनांक की बढ़ती क्रम में इन पदार्थों को व्यवस्थित करें।",
				"उत्तर से दक्षिण तक उनके नाम में वर्णित स्थानों के अनुसार इन ट्रेनों को व्यवस्थित करें।" };

		// Choice A for each question. Its text carries the "A)" prefix, and taps on this button
		// record the letter a.
		options1 = new String[] {

				"A)  भारतीय अजगर", "A)  टायर्स",
				"A)  लावा कुश", "A)  गुर्दा प्रत्यारोपण",
				"A)  छत्तीसगढ़", "A)  मुंबई",
				"A)  मेरे", "A)  कंचनजंगा",
				"A)  जिंदगी", "A)  मनमोहन सिंह",
				"A)  बेनजीर भुट्टो प्रधानमंत्री बन गया",
				"A)  साड़ी", "A)  श्रीनगर",
				"A)  गैलीलियो गैलीली",
				"A)  विशाखापत्तनम",
				"A)  सलमान खान - कैटरीना कैफ",
				"A)  दशभुज",
				"A)  जांध की हड्डी",
				"A)  तिलचट्टा",
				"A)  शंकर दयाल शर्मा",
				"A)  बे लीफ", "A)  पारा",
				"A)  घरेलू एलपीजी cyliner",
				"A)  भारत छोड़ो आंदोलन",
				"A)  गुड़गांव",
				"A)  शुतुरमुर्ग",
				"A)  सिडनी", "A)  पृथ्वी",
				"A)  की अवधारणा",
				"A)  राज्यवर्धन सिंह राठौड़",
				"A)  पुत्र",
				"A)  खजुराहो मंदिर",
				"A)  सरसों के बीज",
				"A)  रक्षाबंधन", "A)  भूटान",
				"A)  वीर-जारा", "A)  गंगा",
				"A)  कहानी", "A)  हॉकी",
				"A)  प्रेम कुमार धूमल",
				"A)  मैराथन", "A)  जन्म",
				"A)  डर्टी पिक्चर", "A)  गिर",
				"A)  ममता बनर्जी", "A)  बाल",
				"A)  परीक्षित",
				"A)  त्रिभुज",
				"A)  उषा उत्थुप",
				"A)  जन्माष्टमी",
				"A)  सूरमा", "A)  भोपाल",
				"A)  टेलीफोन सेवा",
				"A)  घंटे", "A)  इंद्रधनुष",
				"A)  मराठा",
				"A)  अकबर का जन्म",
				"A)  प्रणब मुखर्जी",
				"A)  गिरफ्तारी बनाना",
				"A)  खोपड़ी", "A)  शिमला",
				"A)  लेग", "A)  फेसबुक",
				"A)  सोनिया",
				"A)  प्रशांत महासागर",
				"A)  की जीत पर हस्ताक्षर के लिए एक वी बनाना",
				"A)  एक इंच", "A)  पहली टॉकी",
				"A)  कान", "A)  शतरंज", "A)  कैंसर",
				"A)  एक महीना",
				"A)  ब्रिटिश राज", "A)  लौह",
				"A)  गोवा एक्सप्रेस" };

		// Choice B for each question, recorded as the letter b.
		options2 = new String[] {

				"B)  सिंगापुर चमगादड़",
				"B)  सीटें", "B)  राम",
				"B)  रूट कैनाल",
				"B)  त्रिपुरा", "B)  कोलकाता",
				"B)  गिरधर", "B)  K2", "B)  की",
				"B)  अटल बिहारी वाजपेयी",
				"B)  संरचना", "B)  ब्लाउज",
				"B)  हैदराबाद", "B)  चाणक्य",
				"B)  कांडला", "B)  राज कपूर - नरगिस",
				"B)  सप्तभुज", "B)  रिब",
				"B)  मच्छर",
				"B)  प्रणब मुखर्जी",
				"B)  केले के पत्ते",
				"B)  नेप्च्यून", "B)  लीटर",
				"B)  समाप्ति", "B)  इंदौर",
				"B)  मयूर", "B)  लंदन",
				"B)  बृहस्पति",
				"B)  न्यूटन के गति नियम",
				"B)  लिएंडर पेस", "B)  पिता",
				"B)  आगरा फोर्ट", "B)  लौंग",
				"B)  मकर संक्रांति",
				"B)  नेपाल", "B)  चांदनी",
				"B)  गांधारी",
				"B)  राउडी राठौर",
				"B)  मुक्केबाजी",
				"B)  शिवराज सिंह Chauchan",
				"B)  4 * 100 रिले", "B)  संरचना",
				"B)  परिणीता",
				"B)  काजीरंगा",
				"B)  पी ए संगमा", "B)  गर्दन",
				"B)  भीष्म", "B)  स्क्वायर",
				"B)  अलका याज्ञनिक",
				"B)  रक्षाबंधन", "B)  अल्टा",
				"B)  मैसूर", "B)  इंटरनेट",
				"B)  एन घंटा मिनट में",
				"B)  ट्रैफिक लाइट्स",
				"B)  पंजाब",
				"B)  बाबर के हमले",
				"B)  प्रतिभा पाटिल",
				"B)  प्राथमिकी दर्ज कराने के",
				"B)  घुटने", "B)  लखनऊ", "B)  टूथ",
				"B)  माइक्रोसॉफ्ट",
				"B)  मेनका", "B)  अरब सागर",
				"B)  एक मुट्ठी बना",
				"B)  एक सेंटीमीटर",
				"B)  पहली फीचर फिल्म",
				"B)  आंखें", "B)  क्रिकेट",
				"B)  धनु", "B)  एक सप्ताह",
				"B)  मुगल काल", "B)  मक्खन",
				"B)  आगरा इंटरसिटी एक्सप्रेस" };

		// Choice C for each question, recorded as the letter c.
		options3 = new String[] {

				"C)  अफ्रीकी हाथी",
				"C)  स्टीयरिंग व्हील",
				"C)  लक्ष्मण",
				"C)  मोतियाबिन्द",
				"C)  पंजाब", "C)  दिल्ली",
				"C)  के लिए",
				"C)  माउंट एवरेस्ट", "C)  दो",
				"C)  इंदिरा गांधी",
				"C)  कारगिल युद्ध",
				"C)  रूमाल",
				"C)  तिरूवनंतपुरम",
				"C)  अमर्त्य सेन",
				"C)  पारादीप",
				"C)  शाहरुख खान - काजोल",
				"C)  चतुर्भुज", "C)  खोपड़ी",
				"C)  छिपकली",
				"C)  प्रतिभा पाटिल",
				"C)  तुलसी का पत्ता",
				"C)  मंगल ग्रह", "C)  लीटर",
				"C)  विद्रोह", "C)  मैसूर",
				"C)  गौरैया", "C)  बीजिंग",
				"C)  रवि",
				"C)  आइंस्टीन के सिद्धांत",
				"C)  सुशील कुमार", "C)  दादा",
				"C)  महाबलीपुरम",
				"C)  काली मिर्च", "C)  होली",
				"C)  म्यांमार",
				"C)  दिल तो पागल है",
				"C)  द्रौपदी", "C)  बर्फी!",
				"C)  बास्केटबॉल",
				"C)  पृथ्वीराज चव्हाण",
				"C)  4 * 400 रिले", "C)  निर्माण",
				"C)  पा", "C)  सुंदरबन",
				"C)  शरद पवार", "C)  कान",
				"C)  युधिष्ठिर",
				"C)  षट्कोण",
				"C)  लता मंगेशकर",
				"C)  दशहरा", "C)  सिंदूर",
				"C)  अजमेर", "C)  रेल",
				"C)  एक दशक में वर्षों",
				"C)  शतरंज बोर्ड", "C)  सिंध",
				"C)  निर्माण",
				"C)  ए पी जे अब्दुल कलाम",
				"C)  कोर्ट के जजमेंट",
				"C)  जबड़ा", "C)  चेन्नई",
				"C)  पाम", "C)  चहचहाना",
				"C)  प्रियंका", "C)  डल झील",
				"C)  तबला बजाना", "C)  1 फुट",
				"C)  पहली रंगीन फिल्म",
				"C)  हाथ", "C)  डबल्स टेनिस",
				"C)  मकर राशि", "C)  एक दशक",
				"C)  सिंधु घाटी सभ्यता",
				"C)  बर्फ",
				"C)  चेन्नई एक्सप्रेस" };

		// Choice D for each question, recorded as the letter d.
		options4 = new String[] {

				"D)  अरब चिकारे",
				"D)  हेडलाइट्स", "D)  दशरथ",
				"D)  कोरोनरी बाईपास",
				"D)  लक्षद्वीप",
				"D)  चेन्नई", "D)  गोपाल",
				"D)  नंदा देवी", "D)  बूंद",
				"D)  पी वी नरसिंह राव",
				"D)  संरचना", "D)  पाजामा",
				"D)  लखनऊ",
				"D)  अल्बर्ट आइंस्टीन",
				"D)  मंगलौर",
				"D)  राजेश खन्ना - मुमताज",
				"D)  अष्टकोना", "D)  श्रोणि",
				"D)  मगरमच्छ",
				"D)  ए पी जे अब्दुल कलाम",
				"D)  इमली का पत्ता", "D)  शनि",
				"D)  यूनिट", "D)  आगमन",
				"D)  कारगिल", "D)  कबूतर",
				"D)  लॉस एंजिल्स", "D)  मून",
				"D)  हिग्स बोसॉन कण",
				"D)  ध्यानचंद", "D)  पिता जी",
				"D)  हुमायूं का मकबरा",
				"D)  बे लीफ", "D)  दशहरा",
				"D)  पाकिस्तान",
				"D)  सिलसिला", "D)  कुंती",
				"D)  विकी डोनर",
				"D)  टेनिस डबल्स",
				"D)  भूपिंदर सिंह हुड्डा",
				"D)  20 किमी की पैदल दूरी",
				"D)  लड़ाई", "D)  भूल भुलैया",
				"D)  कान्हा",
				"D)  नवीन पटनायक",
				"D)  नाखून", "D)  शांतनु",
				"D)  पेंटागन",
				"D)  श्रेया घोषाल",
				"D)  दीवाली", "D)  बिंदिया",
				"D)  पुरानी दिल्ली",
				"D)  हवाई यात्रा", "D)  दिन",
				"D)  ओलिंपिक के छल्ले",
				"D)  गुजरात",
				"D)  औरंगजेब की मृत्यु",
				"D)  कश्मीर आर नारायण",
				"D)  सुनवाई", "D)  पसलियां",
				"D)  लेह", "D)  आँखों", "D)  गूगल",
				"D)  इंदिरा",
				"D)  हिंद महासागर",
				"D)  अंगूठे का निशान",
				"D)  एक मीटर",
				"D)  पहले 3 डी फिल्म", "D)  नाक",
				"D)  वॉलीबॉल", "D)  कन्या",
				"D)  एक साल", "D)  मौर्य अवधि",
				"D)  प्लास्टिक",
				"D)  जम्मू तवी एक्सप्रेस" };

		// 75 entries, so valid indexes run from 0 to 74, the range ffans wraps to. Entry 0,
		// "BADC", means the player must tap B first, then A, then D, then C.
		answers = new String[] { "BADC", "CDAB", "DBCA",
				"CBDA", "BCAD", "CBDA",
				"ACBD", "CBAD", "CDAB",
				"DABC", "BDAC", "CBDA",
				"CBDA", "BADC", "BDAC", "BDCA",
				"CBDA", "CBDA", "BACD", "ADCB",
				"DCAB", "ACDB", "DBCA",
				"DCAB", "DABC", "CDBA", "ACBD",
				"CBAD", "ADBC", "DBAC", "ABDC",
				"DBAC", "ACBD", "CADB", "CABD",
				"DBCA", "ABDC", "ADBC", "BDCA",
				"ADBC", "BCDA", "ACDB", "BDCA",
				"ADCB", "BADC", "BCDA", "DBCA",
				"CDBA", "CABD", "BACD", "CDAB",
				"DCAB", "CADB", "DCAB", "CBDA",
				"BCDA", "BACD", "DCBA", "BADC",
				"ACDB", "DABC", "ACDB", "BDAC",
				"DBCA", "CBDA", "DABC", "BACD",
				"BACD", "DABC", "ACDB", "ADBC",
				"BADC", "CDBA", "CBDA", "DBAC" };

		// quest reads and writes the stored game values. Each call below goes through this
		// instance.
		quest appPrefs = new quest(getApplicationContext());
		// These locals share names with the fields. Only tscore and chk receive their values, a
		// few lines below.
		int currentQuestion = appPrefs.getQues_id();
		// The score is read before setScore_id(0) clears it, so tscore starts from the saved
		// score. After a correct answer, ffans writes the new total back.
		int mscore = appPrefs.getScore_id();
		// Four stored flags are cleared, along with the level, and the game is marked as running
		// before the round starts.
		appPrefs.setFifty_id(false);
		appPrefs.setPhone_id(false);
		appPrefs.setPoll_id(false);
		appPrefs.setFlip_id(false);
		appPrefs.setScore_id(0);
		appPrefs.setGlevel_id(0);
		appPrefs.setGamestatus_id(true);
		// Music starts with the question. stopmusic ends it when an answer is complete or the
		// player goes back.
		mp = MediaPlayer.create(this, R.raw.backgdmusic);
		mp.start();
		tscore = mscore;
		chk = currentQuestion;
		questionView = findViewById(R.id.question);
		// The stored index selects everything shown. For example, a stored 12 shows questions[12],
		// the four choices at 12, and sets ffanswer to answers[12].
		questionView.setText(questions[chk]);
		option1.setText(options1[chk]);
		option2.setText(options2[chk]);
		option3.setText(options3[chk]);
		option4.setText(options4[chk]);
		ffanswer = answers[chk];
		// Used only to delay the jump to MainActivity3 after an answer. onBackPressed cancels it.
		timer2 = new Timer();
		option1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// btcheck must be set before startanimation, because startanimation copies it when
				// it starts.
				btcheck = 1;
				startanimation();

				// Disabling the button lets each button add its letter only once. ffinger
				// therefore reaches four letters only after all four buttons have been tapped.
				option1.setEnabled(false);






			}
		});

		option2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				btcheck = 2;
				startanimation();
				option2.setEnabled(false);




			}
		});
		option3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				btcheck = 3;
				startanimation();

				option3.setEnabled(false);




			}
		});
		option4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				btcheck = 4;
				startanimation();
				option4.setEnabled(false);


			}
		});

	}

	/**
	 * Called after each recorded letter. It does nothing until the fourth letter, so the first
	 * three taps only build ffinger.
	 */
	public void ffans() {
		if (ffinger.length() == 4) {
			// The round is over either way, so the music stops before the result is shown.
			stopmusic();
			// chk now points at the next question, and both branches store that index.
			chk++;
			// ffinger holds lower-case letters and ffanswer upper-case ones, so the comparison
			// ignores case. For example, taps B, A, D, C give "badc", which matches "BADC".
			if (ffinger.equalsIgnoreCase(ffanswer)) {
				// Each correct round adds 1000. For example, a saved 2000 becomes 3000.
				tscore = tscore + 1000;
				fastresultview.setTextColor(Color.parseColor("#283b9c"));
				fastresultview.setText("बहुत अच्छा आपका जवाब सही ह\n" + "बोनस अंक अर्जित"
						+ tscore);
				fastresultview.setBackgroundResource(R.drawable.cheque);
				// Only a correct answer saves the new total.
				new quest(getApplicationContext()).setScore_id(tscore);
				// On a correct answer the stored index goes back to 0 once chk reaches 75.
				if (chk > 74) {
					new quest(getApplicationContext()).setQues_id(0);
				} else {
					new quest(getApplicationContext()).setQues_id(chk);
				}
			} else {
				fastresultview.setBackgroundResource(R.drawable.redbar);
				fastresultview.setTextColor(Color.WHITE);
				// The expected order is shown in its stored upper-case form.
				fastresultview.setText("!!!सही अनुक्रम है " + ffanswer
						+ "\n आप 0 बोनस अंक अर्जित");
				// The branch below always writes the index again. The stored value ends as chk, or
				// as 0 once chk reaches 75. The score is not written on this path.
				new quest(getApplicationContext()).setQues_id(0);
				if (chk > 74) {
					new quest(getApplicationContext()).setQues_id(0);
				} else {
					new quest(getApplicationContext()).setQues_id(chk);
				}
			}
			// Runs on the timer thread after 3000 ms, long enough for the result text to be read.
			// finish() keeps this screen off the back stack, and cancel() ends the timer's thread.
			timer2.schedule(new TimerTask() {
				@Override
				public void run() {
					Log.i("Clicks", "You Clicked B1");
					Intent i1 = new Intent(MainActivity2.this,
							MainActivity3.class);
					startActivity(i1);
					finish();
					timer2.cancel();
				}
			}, 3000);
		}
	}
	/**
	 * Blinks the tapped button and then blanks it. Fade-in and fade-out, about 60 ms each
	 * including the 10 ms offset, hand over to each other through their end callbacks. blinkStep
	 * counts the steps: step 1 turns the bar orange and step 2 turns it blue. After step 4 the
	 * invisible animation3 runs, and its end records the letter.
	 */
	public void startanimation()
	{
		// All four buttons are looked up, but every step below acts only on the one matching
		// btcheck.
		final Button img1 = findViewById(R.id.fast1);
		final Button img2 = findViewById(R.id.fast2);
		final Button img3 = findViewById(R.id.fast3);
		final Button img4 = findViewById(R.id.fast4);
		// Kept for this tap alone, so a tap during another button's blink neither takes that blink
		// over nor stops its letter being recorded.
		final int btcheck = this.btcheck;
		// A one-element array lets the anonymous listeners below update a shared counter, because
		// captured locals must be effectively final.
		final int[] blinkStep = { 0 };

		AlphaAnimation animation1 = new AlphaAnimation(0, 1f);
		animation1.setDuration(50);
		animation1.setStartOffset(10);
		AlphaAnimation animation2 = new AlphaAnimation(1f, 0);
		animation2.setDuration(50);
		animation2.setStartOffset(10);
		// Fades from 0 to 0, so the button stays invisible until its end callback blanks it and
		// records the letter.
		AlphaAnimation animation3 = new AlphaAnimation(0, 0);
		animation3.setDuration(50);
		animation3.setStartOffset(10);

		// Fade-in end. In the normal order it runs at steps 1 and 3, then hands off to the
		// fade-out.
		animation1.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// blinkStep is shared with animation2's listener, so the count goes up on every
				// fade, in either direction.
				blinkStep[0]++;

				// Step 2 turns the bar blue. In the normal order, the fade-out reaches this step.
				if (blinkStep[0] == 2) {
					if (btcheck == 1) {
						img1.setBackgroundResource(R.drawable.bluebar);
					}
					if (btcheck == 2) {
						img2.setBackgroundResource(R.drawable.bluebar);

					}
					if (btcheck == 3) {
						img3.setBackgroundResource(R.drawable.bluebar);
					}
					if (btcheck == 4) {
						img4.setBackgroundResource(R.drawable.bluebar);
					}

				}

				// Step 1 turns the bar orange, and in the normal order that follows the first
				// fade-in.
				if (blinkStep[0] == 1) {
					if (btcheck == 1) {
						img1.setBackgroundResource(R.drawable.orangebar);
					}
					if (btcheck == 2) {
						img2.setBackgroundResource(R.drawable.orangebar);

					}
					if (btcheck == 3) {
						img3.setBackgroundResource(R.drawable.orangebar);
					}
					if (btcheck == 4) {
						img4.setBackgroundResource(R.drawable.orangebar);
					}

				}
				// The button is chosen from btcheck, not from the view that just finished. This
				// keeps the blink on the tapped button.
				if (btcheck == 1) {
					img1.startAnimation(animation2);
				}
				if (btcheck == 2) {
					img2.startAnimation(animation2);
				}
				if (btcheck == 3) {
					img3.startAnimation(animation2);
				}
				if (btcheck == 4) {
					img4.startAnimation(animation2);
				}
			}
		});
		// Runs once per tap, after the blink, and is the only place a letter is recorded.
		animation3.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Each branch blanks the background and text, appends the button's letter, and
				// lets ffans check for a complete answer.
				if (btcheck == 1) {
					img1.setBackgroundResource(R.drawable.blank);
					img1.setText("");
					ffinger += "a";
					ffans();
				}
				if (btcheck == 2) {
					img2.setBackgroundResource(R.drawable.blank);
					img2.setText("");
					ffinger += "b";
					ffans();
				}
				if (btcheck == 3) {
					img3.setBackgroundResource(R.drawable.blank);
					img3.setText("");
					ffinger += "c";
					ffans();
				}
				if (btcheck == 4) {
					img4.setBackgroundResource(R.drawable.blank);
					img4.setText("");
					ffinger += "d";
					ffans();
				}

			}
		});
		// Fade-out end. In the normal order it runs at steps 2 and 4, then starts another fade-in.
		animation2.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Shares blinkStep with animation1's listener, so fades in either direction add to
				// the same count.
				blinkStep[0]++;

				if (blinkStep[0] == 2) {
					if (btcheck == 1) {
						img1.setBackgroundResource(R.drawable.bluebar);
					}
					if (btcheck == 2) {
						img2.setBackgroundResource(R.drawable.bluebar);

					}
					if (btcheck == 3) {
						img3.setBackgroundResource(R.drawable.bluebar);
					}
					if (btcheck == 4) {
						img4.setBackgroundResource(R.drawable.bluebar);
					}

				}

				if (blinkStep[0] == 1) {
					if (btcheck == 1) {
						img1.setBackgroundResource(R.drawable.orangebar);
					}
					if (btcheck == 2) {
						img2.setBackgroundResource(R.drawable.orangebar);

					}
					if (btcheck == 3) {
						img3.setBackgroundResource(R.drawable.orangebar);
					}
					if (btcheck == 4) {
						img4.setBackgroundResource(R.drawable.orangebar);
					}

				}

				if (btcheck == 1) {
					img1.startAnimation(animation1);
				}
				if (btcheck == 2) {
					img2.startAnimation(animation1);
				}
				if (btcheck == 3) {
					img3.startAnimation(animation1);
				}
				if (btcheck == 4) {
					img4.startAnimation(animation1);
				}
				// The trace runs: fade-in ends at step 1 (orange), fade-out at step 2 (blue),
				// fade-in at step 3, and fade-out at step 4. Only step 4 passes this test, so
				// animation3 follows the second fade-out.
				if(blinkStep[0]>3) {
					if (btcheck == 1) {
						img1.startAnimation(animation3);
					}
					if (btcheck == 2) {
						img2.startAnimation(animation3);
					}
					if (btcheck == 3) {
						img3.startAnimation(animation3);
					}
					if (btcheck == 4) {
						img4.startAnimation(animation3);
					}
				}
			}
		});

		// The first fade-in runs on the tapped button, so a blink still running on another button
		// goes on.
		(btcheck == 1 ? img1 : btcheck == 2 ? img2 : btcheck == 3 ? img3 : img4).startAnimation(animation1);

	}

	/**
	 * The null check makes a second call do nothing. That happens after an answer is complete and
	 * the back button is then pressed.
	 */
	public void stopmusic() {
		if (mp != null) {
			mp.stop();
			if (mp.isPlaying()) {
				mp.stop();
			}
			// Releasing frees the player, and setting it to null marks it as gone for the check
			// above.
			mp.release();
			mp = null;
		}
	}

	@Override
	public void onBackPressed() {
		stopmusic();

		// Cancelling drops a jump to MainActivity3 that may still be pending from the 3 s delay
		// after an answer.
		timer2.cancel();

		Log.i("Clicks", "You Clicked B1");
		// Returns to MainActivity and finishes this screen, so it does not stay on the back stack.
		Intent i1 = new Intent(MainActivity2.this, MainActivity.class);
		startActivity(i1);
		finish();
	}

	/**
	 * Stops the rotation timer, so it no longer posts to this screen once it is gone.
	 */
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu appear.
		getMenuInflater().inflate(R.menu.main, menu);


		return true;
	}
	public void displayInterstitial() {
		// Does nothing until the ad has loaded, so an early call shows nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Opens MainActivity5 without finishing, so this screen and its timers stay underneath.
		case R.id.action_settings:
			Log.i("Clicks", "You Clicked B1");
			Intent i1 = new Intent(MainActivity2.this, MainActivity5.class);
			startActivity(i1);
			return true;

		default:
			// Other items go to the framework's default handling.
			return super.onOptionsItemSelected(item);
		}
	}
}
