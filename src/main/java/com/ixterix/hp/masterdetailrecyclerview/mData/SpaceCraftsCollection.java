/*
 * Builds the fixed list of education website entries that the app shows, each a SpaceCraft with a
 * name, short and long description, web address and drawable resource id. The single static method
 * creates, fills and appends the entries in a set order and returns the list, so list position
 * follows the order of the blocks below. Each short description is the opening words of the long
 * one followed by an ellipsis, giving a preview and a full text for the same entry.
 */
package com.ixterix.hp.masterdetailrecyclerview.mData;

import com.ixterix.hp.masterdetailrecyclerview.R;

import java.util.ArrayList;

public class SpaceCraftsCollection {

    /**
     * Returns a new list on every call, holding ten entries; nothing is cached, so a caller may
     * change its list without affecting another call's result.
     */
    public static ArrayList<SpaceCraft> getSpaceCrafts()
    {
        // Starts empty and grows by one at each add, so the first entry built ends up at index 0
        // and the last at index 9.
        ArrayList<SpaceCraft> crafts = new ArrayList<>();

        // One local variable is reused for every entry; it is reassigned to a new object before
        // each block.
        SpaceCraft c = new SpaceCraft();
        c.setName("ILMKIDUNYA");
        //to view short description
        c.setSDes("“Ilm Ki Dunya” is among the largest educational websites of...");
        //to view long description
        c.setlDes("“Ilm Ki Dunya” is among the largest educational websites of Pakistan providing all sorts of " +
                "information for students and teachers. Ranging from educational articles and past papers to " +
                "various admission schedules, exam date sheets and result information, this website has got it all.");
        //to set link
        c.setLink("https://www.ilmkidunya.com/");
        // Stores the int id from the generated R class, which must match an image in the app's
        // drawable resources or the build fails.
        c.setImage(R.drawable.ilmkidunya);
        crafts.add(c);

        // A fresh object is required here: setting fields on the same object again would change
        // the entry already in the list and add it twice.
        c = new SpaceCraft();
        c.setName("STUDYSOLS");
        // Short and long texts are written out separately; changing one does not update the other,
        // so keep the preview a prefix of the full text.
        c.setSDes("Whether you’re interested in appearing for IELTS examination or SAT, this particular...");
        c.setlDes("Whether you’re interested in appearing for IELTS examination or SAT, this particular " +
                "website got all the information you need. Besides from having online test guides, Studysols.com is " +
                "also popular for being a good study and career guide.");
        c.setLink("http://www.studysols.pk/");
        c.setImage(R.drawable.studysols);
        crafts.add(c);

        c = new SpaceCraft();
        c.setName("HAMARIWEB");
        c.setSDes("Live streaming of various news channels and sports events has always been the...");
        c.setlDes("Live streaming of various news channels and sports events has always been the USP of this " +
                "amazing Pakistani website. Hamariweb.com is a huge portal of information where any reader " +
                "can get inciting information about food, sports, religion, education, news and entertainment.");
        c.setLink("http://www.hamariweb.com/");
        c.setImage(R.drawable.hamariweb);
        crafts.add(c);

        c = new SpaceCraft();
        c.setName("ILM");
        c.setSDes("Ilm.com is a platform for students who are looking for proper guidelines regarding...");
        c.setlDes("Ilm.com is a platform for students who are looking for proper guidelines regarding " +
                "their studies and career. The website provides complete career opportunities and learning " +
                "skills to thousands of potential students of Pakistan.");
        c.setLink("http://ilm.com.pk/");
        c.setImage(R.drawable.ilm);
        crafts.add(c);

        c = new SpaceCraft();
        c.setName("EDUVISION");
        c.setSDes("Population is increasing and students are still confused about what to study and...");
        c.setlDes("Population is increasing and students are still confused about what to study and where " +
                "to study. Websites such as eduvision.com provides such students with a complete platform from " +
                "where they cannot just gather potential information, but can also learn about educational scope " +
                "and job opportunities in Pakistan and abroad.");
        c.setLink("http://www.eduvision.edu.pk/");
        c.setImage(R.drawable.eduvision);
        crafts.add(c);

        c = new SpaceCraft();
        c.setName("KITAAB");
        c.setSDes("Ranging from technology and education to job openings and marketing...");
        c.setlDes("Ranging from technology and education to job openings and marketing opportunities, " +
                "kitaab.com.pk has got something for everyone. The main focus of this website has always been" +
                " to help its visitors and provide them with the best solutions.");
        c.setLink("http://kitaab.com.pk/");
        c.setImage(R.drawable.kitaab);
        crafts.add(c);

        c = new SpaceCraft();
        c.setName("GOTEST");
        c.setSDes("Known for decades of experience in providing top notch educational information...");
        c.setlDes("Known for decades of experience in providing top notch educational information " +
                "and job opportunities to potential students of Pakistan, gotest.pk is among the pioneering " +
                "educational websites of Pakistan.");
        c.setLink("http://gotest.pk/");
        c.setImage(R.drawable.gotest);
        crafts.add(c);

        c = new SpaceCraft();
        c.setName("SABAQ");
        c.setSDes("This one may have been a new competitor in the market but it’s getting there fast...");
        c.setlDes("This one may have been a new competitor in the market but it’s getting there fast. " +
                "Providing its visitors with all the required information ranging from educational blogs to " +
                "online video lectures, sabaq.pk is also a potential website to go through.");
        c.setLink("http://www.sabaq.pk/");
        c.setImage(R.drawable.sabaq);
        crafts.add(c);

        c = new SpaceCraft();
        c.setName("NTS");
        c.setSDes("The Online Website in Pakistan that is Providing National Testing services...");
        c.setlDes("The Online Website in Pakistan that is Providing National Testing services " +
                "NTS Test Announcements Dates and Schedule and Answer Key and Result as well. That " +
                "Conducts the Written Test for Admission Scholarships and Jobs.");
        c.setLink("http://nts.org.pk/");
        c.setImage(R.drawable.nts);
        crafts.add(c);

        c = new SpaceCraft();
        c.setName("INTERFACE");
        c.setSDes("Interface.edu.pk is the working on principal information gateway educational...");
        c.setlDes("Interface.edu.pk is the working on principal information gateway educational explores " +
                "locomotive Lahore Islamabad Pakistani doctors Hospital Tutor Teacher coupé Real state Currency newspapers.");
        c.setLink("https://interface.edu.pk/");
        // The drawable name here differs from the entry's name; the id is looked up by resource
        // name, not by the entry name.
        c.setImage(R.drawable.interfaceedu);
        crafts.add(c);

        return  crafts;
    }
}
