/*
 * The static initializer builds sets of lowercase, punctuation-free phrases. There is one English
 * set and thirteen more keyed by language code, for example "de" or "ja", each built with
 * ArrayUtil.setOf. The coded sets are placed in a map through MapFactory.indexByKey. Their values
 * are then folded into the English set with SetsKt.plus. VERSION is the only field, and it is set
 * to 0.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class HallucinationPhrases {
    /**
     * Assigned in the static block rather than at its declaration.
     */
    public static final int VERSION;

    static {
        VERSION = 0;
        // The English set has no language-code entry in the array below; it is only the starting
        // value of the fold.
        Set of = ArrayUtil.setOf(new String[]{"thank you", "thank you very much", "thank you so much", "thanks for watching", "thank you for watching", "thanks for watching and see you next time", "thank you for listening", "please subscribe", "like and subscribe", "subscribe to my channel", "see you next time", "you", "bye", "bye bye", "so", "the end", "music", "applause", "silence", "subtitles by the amara org community", "transcribed by", "i'm sorry"});
        Set of2 = ArrayUtil.setOf(new String[]{"vielen dank", "danke", "danke sch\u00f6n", "danke f\u00fcrs zuschauen", "bis zum n\u00e4chsten mal", "untertitel im auftrag des zdf", "untertitel im auftrag des zdf f\u00fcr funk", "untertitel der amara org community", "untertitelung des zdf"});
        Set of3 = ArrayUtil.setOf(new String[]{"gracias", "muchas gracias", "gracias por ver", "gracias por ver el video", "subt\u00edtulos realizados por la comunidad de amara org", "suscr\u00edbete", "hasta la pr\u00f3xima"});
        Set of4 = ArrayUtil.setOf(new String[]{"merci", "merci beaucoup", "merci d'avoir regard\u00e9", "merci de votre attention", "sous-titres r\u00e9alis\u00e9s par la communaut\u00e9 d'amara org", "sous titres r\u00e9alis\u00e9s para la communaut\u00e9 d'amara org", "abonnez-vous", "\u00e0 bient\u00f4t"});
        Set of5 = ArrayUtil.setOf(new String[]{"grazie", "grazie mille", "grazie per la visione", "grazie per l'attenzione", "sottotitoli creati dalla comunit\u00e0 amara org", "iscriviti al canale"});
        Set of6 = ArrayUtil.setOf(new String[]{"obrigado", "obrigada", "muito obrigado", "obrigado por assistir", "legendas pela comunidade amara org", "inscreva-se"});
        Set of7 = ArrayUtil.setOf(new String[]{"bedankt", "dank je wel", "bedankt voor het kijken", "ondertiteling door de amara org gemeenschap", "ondertiteld door de amara org gemeenschap"});
        Set of8 = ArrayUtil.setOf(new String[]{"спасибо", "спасибо за просмотр", "продолжение следует", "субтитры сделал olegmarsh", "редактор субтитров б лебедева корректор в морозова"});
        Set of9 = ArrayUtil.setOf(new String[]{"dziękuję", "dziękuję za uwagę", "napisy stworzone przez społeczność amara org"});
        Set of10 = ArrayUtil.setOf(new String[]{"teşekkürler", "teşekkür ederim", "izlediğiniz için teşekkürler"});
        Set of11 = ArrayUtil.setOf(new String[]{"धन्यवाद", "देखने के लिए धन्यवाद"});
        Set of12 = ArrayUtil.setOf(new String[]{"ご視聴ありがとうございました", "ありがとうございました", "おやすみなさい"});
        Set of13 = ArrayUtil.setOf(new String[]{"谢谢观看", "謝謝觀看", "谢谢", "謝謝", "字幕由amara org社区提供", "请不吝点赞 订阅 转发 打赏支持明镜与点点栏目"});
        Set of14 = ArrayUtil.setOf(new String[]{"시청해주셔서 감사합니다", "감사합니다", "구독과 좋아요 부탁드립니다"});
        // The size of 13 matches the thirteen slots filled below; an unfilled slot would pass a
        // null entry to indexByKey.
        Pair3[] pairArr = new Pair3[13];
        pairArr[0] = new Pair3("de", of2);
        pairArr[1] = new Pair3("es", of3);
        pairArr[2] = new Pair3("fr", of4);
        pairArr[3] = new Pair3("it", of5);
        pairArr[4] = new Pair3("pt", of6);
        pairArr[5] = new Pair3("nl", of7);
        pairArr[6] = new Pair3("ru", of8);
        pairArr[7] = new Pair3("pl", of9);
        pairArr[8] = new Pair3("tr", of10);
        pairArr[9] = new Pair3("hi", of11);
        pairArr[10] = new Pair3("ja", of12);
        pairArr[11] = new Pair3("zh", of13);
        pairArr[12] = new Pair3("ko", of14);
        // The merged set is computed but not kept.
        Iterator it = ((Collection) MapFactory.indexByKey(pairArr).values()).iterator();
        // The fold starts from the English set, so the union is English plus every coded language.
        Set set = of;
        while (it.hasNext()) {
            // Kotlin's plus returns a new set and leaves both operands unchanged, so the result
            // must be reassigned. A phrase that appears in two sets appears once in the union.
            set = SetsKt.plus(set, (Iterable) it.next());
        }
    }
}
