/*
 * Holds six fixed text entries as public static ClickDataModel objects, each built from a short
 * heading, a longer body text and a drawable resource id. The entries are created once, when the
 * class is first loaded, and callers read them straight off the class without creating an
 * instance. The first two have question headings and the last four form a numbered step sequence.
 * Every entry points to the same image, R.drawable.img1.
 */
package com.ixnolio.Data;

import com.ixnolio.Models.ClickDataModel;
import com.ixnolio.R;

/**
 * Only static fields are declared, so nothing here needs an instance. The fields are not final, so
 * any code can swap an entry for another ClickDataModel, and every later reader sees the change.
 */
public class DataService {
    /**
     * Arguments run heading, body, image. Each body joins string literals with +, which Java
     * treats as one constant string expression. Each body ends with a newline that becomes part of
     * the text.
     */
    public static ClickDataModel model1 = new ClickDataModel("What is reface app?",
                        "Deepfake video app Reface is just getting started on shapeshifting selfie culture. " +
                                "... Selfie culture has a fancy new digital looking glass: Reface (previously Doublicat) is an app that uses AI-powered deepfake technology to let users try on another face/form for size. Aka “face swap videos”, in its marketing parlance.\n" ,
                        R.drawable.img1);
    /**
     * Like every entry, this one stores its body as fixed text, so changing the wording means
     * editing this literal and rebuilding; nothing is loaded at run time.
     */
    public static ClickDataModel model2 = new ClickDataModel("Is the reface app safe?",
                        "Watch more. Reface appears to have a more restricted approach to user privacy. " +
                                "According to Reface privacy policy, the company says it “may collect the photos that you take with your camera while using our application.” ... The photos are retained by Reface for 24 hours after the editing session, before they are deleted.\n" ,
                        R.drawable.img1);
    /**
     * This entry starts the numbered steps, model3 through model6, in the order their headings
     * give. Bodies use embedded \n to split paragraphs, so one body can hold several paragraphs;
     * this one holds four.
     */
    public static ClickDataModel model3 = new ClickDataModel("Step 1: Install Reface",
                        "The app is free to download from the App Store or Google Play. In-app subscriptions, " +
                                "$19.99 per year or $2.99 per week for Pro, can unlock premium features, such as removing ads, uploading your own GIFs for deep faking, removing watermarks, and unlimited refacing.\n" +
                                "However, if you don't mind ads (which play while content processes) and time gates (you can create up to nine videos or GIFs until the app will put you in timeout for 30 minutes), you'll be fine with the free version.\n" +
                                "Install Reface: Android (free) | iOS (free)\n" +
                                "After you install the app, you'll encounter a short splash screen, but then you can jump right in without starting an account, which is fairly refreshing." +
                                " However, you do have to accept terms and conditions and agree to share your face data with the developer. Tap the checkmarks next to each, then mash \"Continue\" to proceed.\n" ,
                        R.drawable.img1);
    /**
     * This body has three paragraphs, each closed by \n. The escaped quotes around X stay in the
     * text as literal double quotes.
     */
    public static ClickDataModel model4 = new ClickDataModel("Step 2: Take a Selfie",
                        "After accepting terms of use, you'll need to accept camera permissions before proceeding to take a selfie. " +
                                "Line up your face within the outline overlaid on the front-facing camera view, then tap the shutter once you are aligned.\n" +
                                "After some processing, you'll have the opportunity to confirm that you are happy with your selfie by tapping the checkmark button. " +
                                "Otherwise, you can retake it by tapping the refresh icon in the top left corner. You'll have the option to add more selfies later on.\n" +
                                "Once your selfie is set, the app will sell you on the Pro subscription. Tap the \"X\" in the top left to dismiss, or proceed with your chosen in-app subscription.\n" ,
                        R.drawable.img1);
    /**
     * This body has two paragraphs of three literals each. The break falls only where \n appears,
     * not at each + join.
     */
    public static ClickDataModel model5 = new ClickDataModel("Step 3: Select a Video to Deep Fake",
                        "Reface provides two types of content for refacing, each with some slight differences. " +
                                "At the top of the gallery, you can choose from video compilations of featured actors, actresses, music artists, models, athletes, etc. Tap a selection to begin processing your video, " +
                                "or tap the thumbnail of your selfie to upload or snap a different selfie. Here, you can technically upload someone else's photo, however, note that this is forbidden per the terms and conditions.\n" +
                                "Scroll past the videos to the gif collections. You'll find media brands and franchises, such as HBO, Game of Thrones, Netflix, Marvel, DC, and more, " +
                                "alongside content genres, like Billboard artists and rappers, and reaction groups. Tap a selection, and you'll jump into the selfie selection. If there is more than " +
                                "one face in the gif, specify which face or faces should be replaced, then tap the Reface button to process.\n" ,
                        R.drawable.img1);
    /**
     * This last entry has blank lines: a lone \n, and a literal holding a space and \n, each add
     * an empty-looking line between paragraphs, which no other entry has. Its image argument sits
     * on its own line but is still the third constructor argument.
     */
    public static ClickDataModel model6 = new ClickDataModel("Step 4:Download or Share Your Creation",
                        "If you're working with a video, you'll get a preview of your video after processing is complete. " +
                                "If you're happy with it, tap the \"Save to Gallery\" button to accept media permissions and then download it to your camera roll. After the download is complete, " +
                                "you'll have the option to share to Whatsapp, Facebook Messenger, or Instagram directly, or tap into your device's share menu for more options.\n" +
                                "\n" +
                                "If you're working with a gif, tap the download icon, then choose \"VIDEO\" or \"GIF\" to download the animation in either format. " +
                                "Or, you can tap the \"Share\" button to share via WhatsApp, Facebook Messenger, Instagram story, or your default messaging app or expand your options via your device's share menu.\n" +
                                " \n" +
                                "In my relatively extensive hands-on with the app, I've found the entertainment value of Reface to be immense. " +
                                "Not enough to pull the trigger on a subscription just yet, but enough to foresee leaning on the app to remix my usual mix of gif reactions in social messaging. " +
                                "While it doesn't quite provide the creative freedom of Snapchat, TikTok, or Instagram, it's worth including in your content creation arsenal.\n",
                                R.drawable.img1);
}
