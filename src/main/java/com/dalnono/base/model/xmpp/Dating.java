/*
 * Base type for <dating> XMPP payloads read with Simple XML, keyed by the "type" attribute. Each
 * subclass fixes its own type in a no-arg constructor and adds the child elements for that type.
 * getDatingClass picks the subclass to deserialize into from a DatingTypes value.
 */
package com.dalnono.base.model.xmpp;

import android.util.Log;

import com.dalnono.base.model.enums.DatingTypes;

import java.util.HashMap;
import java.util.Map;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "dating")
public class Dating {
    public Dating(@Attribute(name = "type") DatingTypes datingType)
    {
        type = datingType;
    }

    public String getFrom() {return from;}
    public void setFrom(String value) {from = value;}

    /**
     * Carries no Simple XML annotation, so it is filled through setFrom rather than from the XML.
     */
    private String from;

    public DatingTypes getType() {return type;}
    @Attribute(name = "type")
    private DatingTypes type;

    /**
     * Rebuilds the lookup map on every call. Its 18 entries are compared with the enum's size, so
     * an enum value added without a mapping, or a key put twice, logs an error. An unmapped or
     * null type still returns Dating.class.
     */
    public static Class getDatingClass(DatingTypes type){
        Map<DatingTypes, Class> handlers = new HashMap<DatingTypes, Class>();
        handlers.put(DatingTypes.answer, DatingAnswer.class);
        handlers.put(DatingTypes.ask, DatingAsk.class);
        handlers.put(DatingTypes.countdown, DatingCountdown.class);
        handlers.put(DatingTypes.femalechoose, DatingFemaleChoose.class);
        handlers.put(DatingTypes.femalechooseresult, DatingFemaleChooseResult.class);
        handlers.put(DatingTypes.gameover, DatingGameOver.class);
        handlers.put(DatingTypes.ignore, DatingIgnore.class);
        handlers.put(DatingTypes.list, DatingList.class);
        handlers.put(DatingTypes.malechoose, DatingMaleChoose.class);
        handlers.put(DatingTypes.malechooseresult, DatingMaleChooseResult.class);
        handlers.put(DatingTypes.matchresult, DatingMatchResult.class);
        handlers.put(DatingTypes.question, DatingQuestion.class);
        handlers.put(DatingTypes.quiz, DatingQuiz.class);
        handlers.put(DatingTypes.quizresult, DatingQuizResult.class);
        handlers.put(DatingTypes.reply, DatingReply.class);
        handlers.put(DatingTypes.round, DatingRound.class);
        handlers.put(DatingTypes.start, DatingStart.class);
        handlers.put(DatingTypes.stop, DatingStop.class);

        if(handlers.size() != DatingTypes.values().length)
            Log.e("Dating", "Handlers' count NOT equal the DatingTypes' count!");

        if(handlers.containsKey(type))
            return handlers.get(type);
        else
            return Dating.class;
    }
}
