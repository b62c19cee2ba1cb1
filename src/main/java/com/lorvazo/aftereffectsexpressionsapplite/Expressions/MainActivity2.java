/*
 * Builds a fixed, in-code catalogue of After Effects expression entries and shows it in a vertical
 * RecyclerView; tapping a row opens DescriptionActivity for that entry. onCreate plays a fade
 * transition, starts an asynchronous Play in-app review info request and then calls init. init
 * fills the list, wires the adapter's click callback to moveToDescription and attaches the
 * adapter, so the order of the add calls is the order of the rows on screen.
 */
package com.lorvazo.aftereffectsexpressionsapplite.Expressions;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvazo.aftereffectsexpressionsapplite.R;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity {

    /**
     * Entries in display order; init assigns a fresh list each time it runs, so calling it again
     * does not duplicate rows.
     */
    List<ListElement> elements;

    Button Button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the fade-in and fade-out animations for the transition into this screen; the other
        // screens shown use the same pair.
        overridePendingTransition( R.anim.abc_fade_in, R.anim.abc_fade_out );
        setContentView(R.layout.activity_articles);

        // requestReviewFlow returns a Task at once, and the listener fires later on completion, so
        // init below does not wait for the review request.
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            // The ReviewInfo is read only when the task succeeded; a failed request passes with no
            // action.
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
            }
        });

        // init has to follow setContentView, because it looks up the RecyclerView in the inflated
        // layout.
        init();
    }

    /**
     * Every entry is built from six strings: a hex colour, a title, a one-line summary, a category
     * label, a multi-line description and the expression text. The embedded \n and \t show as line
     * breaks and tab indents on the detail screen.
     */
    public void init(){

        elements = new ArrayList<>();

        // All three Bounce variants use one method. n becomes the index of the last keyframe at or
        // before the current time and t the seconds since it. For the first second after that key,
        // the velocity sampled a tenth of a frame earlier drives a sine damped by exp(decay*t).
        // Only amp, freq and decay change: 0.3/1/6 for SOFT, 0.3/3/6 for STANDARD, 0.05/9/10 for
        // HARD. With decay 6 the damping at t = 0.5 s is 1/exp(3), about 0.05.
        elements.add( new ListElement("#FFBF00", "Bounce",
                "It goes from a dry move to a bounce.","Movement" ,
                "This shake can make the position, scale, among other parameters of your animation, have a bounce effect movement making it look cooler!\n" +
                        "It is applicable for parameters of:\n" +
                        "•\tPosition\n" +
                        "•\tScale\n" +
                        "•\tRotation\n" +
                        "•\tOpacity\n" +
                        "•\tAnd some effects of After Effects\n",
                "1.\tSOFT\n" +
                        "n = 0;\n" +
                        "if (numKeys > 0){\n" +
                        "n = nearestKey(time).index;\n" +
                        "if (key(n).time > time){\n" +
                        "n--;\n" +
                        "}\n" +
                        "}\n" +
                        "if (n == 0){\n" +
                        "t = 0;\n" +
                        "}else{\n" +
                        "t = time - key(n).time;\n" +
                        "}\n" +
                        "\n" +
                        "if (n > 0 && t < 1){\n" +
                        "v = velocityAtTime(key(n).time - thisComp.frameDuration/10);\n" +
                        "amp = .3;\n" +
                        "freq = 1.0;\n" +
                        "decay = 6.0;\n" +
                        "value + v*amp*Math.sin(freq*t*2*Math.PI)/Math.exp(decay*t);\n" +
                        "}else{\n" +
                        "value;\n" +
                        "}\n" +
                        "2.\tSTANDARD\n" +
                        "n = 0;\n" +
                        "if (numKeys > 0){\n" +
                        "n = nearestKey(time).index;\n" +
                        "if (key(n).time > time){\n" +
                        "n--;\n" +
                        "}\n" +
                        "}\n" +
                        "if (n == 0){\n" +
                        "t = 0;\n" +
                        "}else{\n" +
                        "t = time - key(n).time;\n" +
                        "}\n" +
                        "\n" +
                        "if (n > 0 && t < 1){\n" +
                        "v = velocityAtTime(key(n).time - thisComp.frameDuration/10);\n" +
                        "amp = .3;\n" +
                        "freq = 3.0;\n" +
                        "decay = 6.0;\n" +
                        "value + v*amp*Math.sin(freq*t*2*Math.PI)/Math.exp(decay*t);\n" +
                        "}else{\n" +
                        "value;\n" +
                        "}\n" +
                        "3.\tHARD\n" +
                        "n = 0;\n" +
                        "if (numKeys > 0){\n" +
                        "n = nearestKey(time).index;\n" +
                        "if (key(n).time > time){\n" +
                        "n--;\n" +
                        "}\n" +
                        "}\n" +
                        "if (n == 0){ t = 0; }else{ t = time - key(n).time; } if (n > 0 && t < 1){\n" +
                        "v = velocityAtTime(key(n).time - thisComp.frameDuration/10);\n" +
                        "amp = .05; freq = 9;\n" +
                        "decay = 10.0;\n" +
                        "value + v*amp*Math.sin(freq*t*2*Math.PI)/Math.exp(decay*t);\n" +
                        "}else{\n" +
                        "value;\n" +
                        "}\n"));

        // The Wiggle text lists several sample wiggle(freq, amp) calls rather than one expression;
        // wiggle(1.5,30), for example, moves about one and a half times a second by up to 30
        // units.
        elements.add( new ListElement("#FFBF00", "Wiggle",
                "It does repetitions.","Repetitions" ,
                "Wiggle is similar to shake expressions, but unlike shake it has much more support for the aforementioned \"Bounce\" parameters.\n" +
                        "It is applicable for parameters of:\n" +
                        "•\tPosition\n" +
                        "•\tScale\n" +
                        "•\tRotation\n" +
                        "•\tOpacity\n" +
                        "•\tMost effects of After Effects, including others external to the program itself!\n",
                "wiggle(freq, amp);\n" +
                        "\n" +
                        "wiggle(1.5,30);\n" +
                        "wiggle(3,15);\n" +
                        "\n" +
                        "wiggle(5,5);\n" +
                        "\n" +
                        "wiggle(5,15);\n" +
                        "\n" +
                        "OPTICAL FLARES AND PARTICLES: \n" +
                        "wiggle(350, 5)\n"));

        // Shake is wiggle with a fixed amplitude of 20, and only the frequency differs: 10 per
        // second for standard, 3.5 for soft.
        elements.add( new ListElement("#FFBF00", "Shake",
                "Applies a random movement.","Movement" ,
                "It's Wiggle's expression, but modified so you can get a better move!\n" +
                        "It is applicable for parameters of:\n" +
                        "•\tPosition\n" +
                        "•\tScale\n" +
                        "•\tRotation\n" +
                        "•\tOpacity\n" +
                        "•\tSupports most effects of After Effects!\n",
                "SHAKE STANDARD:\n" +
                        "wiggle(10, 20)\n" +
                        "\n" +
                        "SHAKE SOFT:\n" +
                        "wiggle(3.5, 20)\n"));

        // loopOut("pingpong") plays the keyframes forward and then back, while the bare loopOut()
        // restarts them. The explanatory lines sit inside the same string as the code.
        elements.add( new ListElement("#FFBF00", "Loop",
                "Repetition expression.","Repetitions" ,
                "With Loop you can repeat the existing Key-Frames in your workspace.\n" +
                        "It is applicable for parameters of:\n" +
                        "•\tPosition\n" +
                        "•\tScale\n" +
                        "•\tRotation\n" +
                        "•\tOpacity\n" +
                        "•\tMost Effects of After Effects!\n",
                "loopOut (\"pingpong\");\n" +
                        "Comes and goes\n" +
                        "\n" +
                        "loopOut ()\n" +
                        "Comes but has no return, just repeats existing keyframes"));

        // Both fades multiply value by an eased factor from 0 to 1 instead of using keyframes.
        // With fade = 0.60, a frame 0.3 s after inPoint gives fadeIn = 0.3 / 0.60 = 0.5, and from
        // 0.6 s on value is returned unchanged. IN & OUT mirrors this with fadeOut over the last
        // second before outPoint.
        elements.add( new ListElement("#FFBF00", "Fade",
                "Input and output without applying keyframes.","In & Out" ,
                "This expression works with scale, opacity, and other types of adjustments. You don't have to create keyframes, just add the expression with Alt and Done!\n" +
                        "It is applicable for parameters of:\n" +
                        "•\tPosition\n" +
                        "•\tScale\n" +
                        "•\tRotation\n" +
                        "•\tOpacity\n" +
                        "•\tAnd some effects of After Effects\n",
                "1.\tIN\n" +
                        "fade = 0.60; // fade duration in seconds\n" +
                        "fadeIn = (time - inPoint) / fade;\n" +
                        "if (time < inPoint + fade) {\n" +
                        "    ease(fadeIn, 0, 1) * value;\n" +
                        "} else {\n" +
                        "    value;\n" +
                        "}\n" +
                        "2.\tIN & OUT\n" +
                        "fade = 1; // fade duration in seconds\n" +
                        "fadeIn = (time - inPoint) / fade;\n" +
                        "fadeOut = (outPoint - time) / fade;\n" +
                        "if (time < inPoint + fade) {\n" +
                        "    ease(fadeIn, 0, 1) * value;\n" +
                        "} else if (time > outPoint - fade) {\n" +
                        "    ease(fadeOut, 0, 1) * value;\n" +
                        "} else {\n" +
                        "    value;\n" +
                        "}\n"));

        // The velocity sampled 0.002 s before the key sets the overshoot. The sine is divided by w
        // = freq*2*PI, about 18.85 for freq = 3, and damped by exp(decay*t); at t = 1 s with decay
        // 2.5 the damping is about 0.08. Before the first keyframe n stays 0 and value passes
        // through.
        elements.add( new ListElement("#FFBF00", "Bounce Position",
                "It's the same as bounce but in position.","Movement" ,
                "Used to bounce to the position of an object.\n" +
                        "It is applicable for parameters of:\n" +
                        "•\tPosition\n" ,
                "freq = 3;\n" +
                        "decay = 2.5;\n" +
                        "n = 0;\n" +
                        "if (numKeys > 0){\n" +
                        "  n = nearestKey(time).index;\n" +
                        "  if (key(n).time > time) n--;\n" +
                        "}\n" +
                        "if (n > 0){\n" +
                        "  t = time - key(n).time;\n" +
                        "  amp = velocityAtTime(key(n).time - .002);\n" +
                        "  w = freq*Math.PI*2;\n" +
                        "  value + amp*(Math.sin(t*w)/Math.exp(decay*t)/w);\n" +
                        "}else\n" +
                        "  value\n"));

        // The first variant reads five sliders from a layer named "Animation Control", so it works
        // only in a composition that has them; s below 0.15 becomes 0 and feeds both axes. The
        // second keeps area constant through y = scale[0]*scale[1]/x: with scale [100,100] and x =
        // 110, y is about 90.9.
        elements.add( new ListElement("#FFBF00", "Squash and strech",
                "Add a gelatin effect to the movement.","Movement" ,
                "Help you to achieve a more vivid animation and faster!\n" +
                        "It is applicable for parameters of:\n" +
                        "•\tPosition\n" +
                        "•\tScale\n",
                "1.\t\n" +
                        "speedScaler = thisComp.layer(\"Animation Control\").effect(\"Speed\")(\"Slider\"); // animation speed\n" +
                        "indexOffset = textIndex /( 0.1 + thisComp.layer(\"Animation Control\").effect(\"Index Offset\")(\"Slider\")); // use to alter letter offset; use a very large number eg 10000 to group all the letters together\n" +
                        "startFrame = thisComp.layer(\"Animation Control\").effect(\"Start Frame\")(\"Slider\"); // when the animation starts\n" +
                        "amplitude = thisComp.layer(\"Animation Control\").effect(\"Amplitude\")(\"Slider\"); // height of the bounces\n" +
                        "decayRate = thisComp.layer(\"Animation Control\").effect(\"Decay Rate\")(\"Slider\"); // how quickly the bouncing stops\n" +
                        "if ( ( time/thisComp.frameDuration ) >= startFrame ){ \n" +
                        "x = (time * speedScaler) - indexOffset;\n" +
                        "s = amplitude * Math.abs( ( Math.pow(Math.E, -x * decayRate))*(Math.cos(x * Math.PI) ) );\n" +
                        "if (s < 0.15) {\n" +
                        "\ts = 0;\n" +
                        "    }\n" +
                        "}\n" +
                        "else {\t\n" +
                        "s = 0;\n" +
                        "}\n" +
                        "[s,s];\n" +
                        "\n" +
                        "\n" +
                        "Expression developed by Jordan Vale.\n" +
                        "LINK: https://videos.example/squash-and-stretch\n" +
                        "\n" +
                        "2.\t\n" +
                        "“This exercise demonstrates how you can use an expression to apply \"squash and stretch\" to an object. For this experiment, I imported two Illustrator graphics. I moved their anchor points to the bottom so that the stretching occurs relative to the \"floor\" of the comp. I keyframed the falling action and split each layer at the point it reaches the floor. I added the following expression to the scale property of each of the stationary pieces:”\n" +
                        "\n" +
                        "By Alex Morrow’s AE expressions lab\n" +
                        "\n" +
                        "Only scale\n" +
                        "\n" +
                        "//amp\n" +
                        "maxDev = 20;\n" +
                        "//freq\n" +
                        "spd = 10;\n" +
                        "decay = 1.0;\n" +
                        "t = time - inPoint;\n" +
                        "x = scale[0] + maxDev*Math.sin(spd*t)/Math.exp(decay*t);\n" +
                        "y = scale[0]*scale[1]/x;\n" +
                        "[x,y]\n"));

        // With d = 100, Math.round(n*d)/d keeps two decimals, so 3.14159 becomes 314/100 = 3.14.
        elements.add( new ListElement("#FFBF00", "Time",
                "Chronometer.","Numerical" ,
                "It is applicable to texts and has a numerical use.\n" +
                        "It is applicable for parameters of:\n" +
                        "•\tText (text)\n",
                "1.\t\n" +
                        "time \n" +
                        "\n" +
                        "2.\t\n" +
                        "n = time;\n" +
                        "d = 100;\n" +
                        "Math.round(n*d)/d\n" +
                        "\n" +
                        "\n" +
                        "It does the same function as time, but a shorter form in the final result.\n"));

        // The plain sine forms swing between negative and positive peaks, while the Math.abs forms
        // stay between 0 and 100; Math.abs(Math.sin(time*6))*100 peaks every PI/6 seconds, about
        // 0.52 s.
        elements.add( new ListElement("#FFBF00", "Blink",
               "Opacity Flicker.","Flicker" ,
                "When applied, it manages to blink at the same opacity setting.\n" +
                        "It is applicable for parameters of:\n" +
                        "•\tOpacity\n",
                "wiggle(5,100)\n" +
                        "wiggle(20,100)\n" +
                        "\n" +
                        "random(0,100)\n" +
                        "\n" +
                        "100*Math.sin(time*2)\n" +
                        "\n" +
                        "100*Math.sin(time*5)\n" +
                        "\n" +
                        "1000*Math.sin(time*5)\n" +
                        "\n" +
                        "Math.abs(100*Math.sin(time*Math.PI*1))\n" +
                        "\n" +
                        "Math.abs(Math.sin(time*6))*100\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "By Sam Ortega\n" +
                        "Examples Link: https://videos.example/blink-examples\n"));

        // The two smooth calls differ only in window and samples: 0.5 s with 10 samples against 2
        // s with 25, and the wider window averages more of the curve.
        elements.add( new ListElement("#FFBF00", "Smooth",
                "Dry to soft movement.","Movement" ,
                "It manages to make the curves of your animation smoother and not have a sudden movement.\n" +
                        "It is applicable for parameters of:\n" +
                        "•\tPosition\n" +
                        "•\tScale\n" +
                        "•\tRotation\n" +
                        "•\tOpacity\n" +
                        "•\tAnd some effects of the program\n",
                "1.\t\n" +
                        "smooth(width = .5, samples = 10, t = time)\n" +
                        "\n" +
                        "2.\tMore smooth\n" +
                        "smooth(width = 2, samples = 25, t = time)\n"));


        // The adapter receives the list, this activity and a callback, and each row tap hands its
        // ListElement to moveToDescription.
        ListAdapter adapter = new ListAdapter(elements, this, new ListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ListElement listElement) {
                moveToDescription(listElement);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.listRecyclerView);
        // This lets RecyclerView skip re-measuring itself when the adapter contents change.
        recyclerView.setHasFixedSize(true);
        // A default LinearLayoutManager stacks the rows vertically in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    /**
     * The extra key "ListElement" must match the key DescriptionActivity reads, or that screen
     * gets null.
     */
    public void moveToDescription(ListElement listElement){
        Intent intent = new Intent(this, DescriptionActivity.class );
        intent.putExtra("ListElement", listElement);
        startActivity(intent);
    }

}
