package com.talvaza.android.spacecadetdefenderhd;

import java.util.ArrayList;
import java.util.Random;

/**
 * Contains build methods for wave patterns.
 * Each wave adds enemy groups to GameData.upcomingEvents.
 */
public final class LevelWaves {
    public static float PI = 3.14159F;
    // ===== Wave Build Methods =====
    public static void buildAlienGridWave() {
        Random rand = new Random();

        showWaveBanner(1.0f);

        // 32 must match the 4 x 8 aliens queued below.
        GameData.instance.totalAlienCount = 32;
        GameData.instance.alienCount = 32;

        // Randomly order the 4x8 grid positions
        int[] gridOrder = new int[GameData.instance.alienCount];
        for (int i = 0; i < GameData.instance.alienCount; i++) {
            gridOrder[i] = 0;
        }
        // Each index i goes into a slot that still holds 0. At step i at least 32 - i + 1 slots
        // still hold 0, so the retry loop below always finds one.
        for (int i = 0; i < GameData.instance.alienCount; i++) {
            int randSpot = rand.nextInt(GameData.instance.alienCount);
            while (gridOrder[randSpot] != 0) {
                randSpot = rand.nextInt(GameData.instance.alienCount);
            }
            gridOrder[randSpot] = i;
        }

        int orderIndex = 0;
        int alienX = 840;
        int alienY = 700;

        for (int row = 0; row < 4; row++) {
            // X restarts each row. Columns run 840, 780, ..., 420 and rows run 700, 630, 560, 490.
            alienX = 840;

            for (int col = 0; col < 8; col++) {
                // ====== Alien definition: Alien3Yellow ======
                Sprite ef1 = new Sprite(4, "Alien3YellowF1", 0.5f, 0);
                Sprite ef2 = new Sprite(4, "Alien3YellowF2", 0.5f, 0);
                SpriteAnimation enemySprite = new SpriteAnimation();
                enemySprite.addFrame(ef1, 0.5f);
                enemySprite.addFrame(ef2, 0.5f);

                float bulletDist = distance(0, 800, alienX, alienY);
                float bulletAngle = EnemyWeapons.angleBetween(0, 800, alienX, alienY);
                // Every alien enters from (0, 800), the same point passed to GameObject below. The
                // first argument is a third of the distance from that point to the alien's grid
                // slot.
                BulletAI bulletAI = new BulletAI((int)(bulletDist / 3), bulletAngle, bulletDist, 0, 0);

                AlienHorizontalAI horzAI = new AlienHorizontalAI(60, 1, 8, 2);
                // Each alien's horizontal phase lasts 3 seconds per step of its gridOrder value,
                // plus 2. So gridOrder values 0..31 give 2..95 seconds, and a value of 5 gives 17
                // seconds. This sets the order in which aliens leave the grid.
                horzAI.setSecondsUntilFinished(3 * gridOrder[orderIndex] + 2);
                CircleAI circleAI = new CircleAI(60, 20, 20.0f, true, 8, 2);

                int pickPower = pickPowerup(70, 10, 5, 15);
                GameObject alien = new GameObject(0, 800, enemySprite, bulletAI, 4, 8, 0, 0, 30, pickPower);
                alien.addAI(horzAI);
                addRadialBullets(alien, 10, 10, 300, 1, 0, 0);
                alien.addAI(circleAI);

                // All 32 aliens are queued for 3.0 seconds. Only the horizontal-phase lengths set
                // above stagger them.
                UpcomingEvent ev = new UpcomingEvent(alien, 3.0f, 0);
                GameData.instance.upcomingEvents.add(ev);

                alienX -= 60;
                orderIndex++;
            }

            alienY -= 70;
        }
    }
    public static void buildZigZagWaves() {
        Random rand = new Random();

        showWaveBanner(1.0f);

        // 52 = 2 super-waves x (14 blue + 10 yellow + 2 Alien6Yellow), one spawn call each.
        GameData.instance.totalAlienCount = 52;
        GameData.instance.alienCount = 52;

        float timeSpot = 3.0f;
        for (int superWave = 0; superWave < 2; superWave++) {
            // ====== Wave Vertical Group 1: Blue ======
            int alienY = 450;
            for (int row = 0; row < 2; row++) {
                int alienX = 425;
                // Blue slots run x = 425..845 in steps of 70, on rows y = 450 and 520.
                for (int col = 0; col < 7; col++) {
                    int startPos = rand.nextInt(100);
                    int entranceX;
                    int entranceY;
                    // startPos 67..99 enters from the top edge at a random x in 0..1279. 34..66
                    // enters just off the left side and 0..33 just off the right side, both at a
                    // random y in 250..749.
                    if (startPos > 66) {
                        entranceX = rand.nextInt(1280);
                        entranceY = 800;
                    } else if (startPos > 33) {
                        entranceY = rand.nextInt(500) + 250;
                        entranceX = -10;
                    } else {
                        entranceY = rand.nextInt(500) + 250;
                        entranceX = 1290;
                    }

                    float bDist = distance(entranceX, entranceY, alienX, alienY);
                    float bAngle = EnemyWeapons.angleBetween(entranceX, entranceY, alienX, alienY);
                    BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);
                    AlienHorizontalAI ahAI = new AlienHorizontalAI(0, 1, 0, 0);
                    int wr = rand.nextInt(5);
                    // wr (0..4) delays the spawn by wr seconds and shortens the horizontal phase
                    // by the same amount. Spawn delay plus phase is 5 seconds for every alien.
                    ahAI.setSecondsUntilFinished(5 - wr);
                    // The zigzag spans 125 px on either side of the alien's slot.
                    ZigZagAI zzAI = new ZigZagAI(30, 10, alienX - 125, alienX + 125, 1, 10);

                    ArrayList eAIs = new ArrayList<>();
                    eAIs.add(bAI);
                    eAIs.add(ahAI);
                    eAIs.add(zzAI);
                    int pk = pickPowerup(70, 10, 5, 15);
                    spawnFormation(new String[]{"Alien3BlueF1", "Alien3BlueF2"}, new float[]{0.5f, 0.5f},
                        2, 0.625f, 0, eAIs, entranceX, entranceY, 8, 0, 0, 20, pk, timeSpot + wr, 0, false, false);

                    alienX += 70;
                }
                alienY += 70;
            }

            // ====== Wave Group 2: Yellow ======
            alienY = 600;
            for (int row = 0; row < 2; row++) {
                int alienX = 495;
                // Yellow slots run x = 495..775 in steps of 70, on rows y = 600 and 670.
                for (int col = 0; col < 5; col++) {
                    int startPos = rand.nextInt(100);
                    int entranceX;
                    int entranceY;
                    if (startPos > 66) {
                        entranceX = rand.nextInt(1280);
                        entranceY = 800;
                    } else if (startPos > 33) {
                        entranceY = rand.nextInt(500) + 250;
                        entranceX = -10;
                    } else {
                        entranceY = rand.nextInt(500) + 250;
                        entranceX = 1290;
                    }

                    float bDist = distance(entranceX, entranceY, alienX, alienY);
                    float bAngle = EnemyWeapons.angleBetween(entranceX, entranceY, alienX, alienY);
                    BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);
                    AlienHorizontalAI ahAI = new AlienHorizontalAI(0, 1, 0, 0);
                    int wr = rand.nextInt(5);
                    ahAI.setSecondsUntilFinished(5 - wr);
                    ZigZagAI zzAI = new ZigZagAI(30, 10, alienX - 125, alienX + 125, 1, 10);

                    ArrayList eAIs = new ArrayList<>();
                    eAIs.add(bAI);
                    eAIs.add(ahAI);
                    eAIs.add(zzAI);
                    int pk = pickPowerup(70, 10, 5, 15);
                    spawnFormation(new String[]{"Alien3YellowF1", "Alien3YellowF2"}, new float[]{0.5f, 0.5f},
                        2, 0.625f, 0, eAIs, entranceX, entranceY, 8, 0, 0, 20, pk, timeSpot + wr, 0, false, false);

                    alienX += 70;
                }
                alienY += 70;
            }

            // ====== Boss Enemy: Alien6Yellow ======
            int bossX = 565;
            int bossY = 750;
            // Two Alien6Yellow enemies at x = 565 and 705, y = 750.
            for (int row = 0; row < 2; row++) {
                int startPos = rand.nextInt(100);
                int entranceX;
                int entranceY;
                if (startPos > 66) {
                    entranceX = rand.nextInt(1280);
                    entranceY = 800;
                } else if (startPos > 33) {
                    entranceY = rand.nextInt(500) + 250;
                    entranceX = -10;
                } else {
                    entranceY = rand.nextInt(500) + 250;
                    entranceX = 1290;
                }

                float bDist = distance(entranceX, entranceY, bossX, bossY);
                float bAngle = EnemyWeapons.angleBetween(entranceX, entranceY, bossX, bossY);
                BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);
                AlienHorizontalAI ahAI = new AlienHorizontalAI(0, 1, 0, 0);
                int wr = rand.nextInt(5);
                ahAI.setSecondsUntilFinished(5 - wr);
                ZigZagAI zzAI = new ZigZagAI(22, 10, bossX - 125, bossX + 125, 7, 50);

                ArrayList eAIs = new ArrayList<>();
                eAIs.add(bAI);
                eAIs.add(ahAI);
                eAIs.add(zzAI);
                int pk = pickPowerup(70, 10, 5, 15);
                // Frame order is F1, F2, F3, F2, so F2 is listed twice on purpose.
                spawnFormation(new String[]{"Alien6YellowF1", "Alien6YellowF2", "Alien6YellowF3", "Alien6YellowF2"}, new float[]{0.2f, 0.2f, 0.2f, 0.2f},
                    4, 0.6f, 0, eAIs, entranceX, entranceY, 8, 0, 0, 20, pk, timeSpot + wr, 0, false, false);

                bossX += 140;
            }

            // The second super-wave starts at 35 seconds.
            timeSpot += 32;
        }
    }
    public static void buildBulletStreamWave() {
        Random rand = new Random();

        showWaveBanner(1.0f);

        // Only the top alien counts. The 125 pickup objects queued below are not aliens.
        GameData.instance.totalAlienCount = 1;
        GameData.instance.alienCount = 1;

        float timeSpot = 4.0f;
        // 125 pickups 0.4 s apart, spawning from 4.0 to 53.6 seconds. timeSpot leaves the loop at
        // 54 and the alien follows at 56.
        for (int i = 0; i < 125; i++) {
            // Spawn x falls in 30..1249.
            int startX = rand.nextInt(1220) + 30;
            int pk = pickPowerup(60, 25, 15, 0);

            BulletAI bAI = new BulletAI(200, 90.0f, 0, 0);
            SpriteAnimation sprPowerup = createPowerupAnimation(pk);
            GameObject bullet = new GameObject(startX, 778, sprPowerup, bAI, 7, 0, 0, 0, 0, pk);

            UpcomingEvent evb = new UpcomingEvent(bullet, timeSpot, 0);
            GameData.instance.upcomingEvents.add(evb);

            timeSpot += 0.4;
        }
        timeSpot += 2;

        // ====== Alien5Green (top alien) ======
        AlienHorizontalAI horzAI = new AlienHorizontalAI(180, 1, 1, 0, true);
        spawnSpriteGroup(new String[]{"Alien5GreenF1", "Alien5GreenF2"}, new float[]{0.25f, 0.25f}, 2, 0.625f,
            0, null, horzAI, -3, 675, 0, 0, 0, 100, 3, timeSpot, 0, false, false);
        // This marker event shares the alien's spawn time.
        UpcomingEvent ev = new UpcomingEvent("topalien", timeSpot, 1);
        GameData.instance.upcomingEvents.add(ev);
    }
    public static void buildRingBulletWave() {
        showWaveBanner(1.0f);

        // 35 = 7 waves x 5 aliens.
        GameData.instance.totalAlienCount = 35;
        GameData.instance.alienCount = 35;

        float timeSpot = 3.0f;

        for (int waveCount = 0; waveCount < 7; waveCount++) {
            for (int row = 0; row < 5; row++) {
                float bDist = distance(-10, 700, 250, 700);
                float bAngle = EnemyWeapons.angleBetween(-10, 700, 250, 700);
                BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);
                bAI.m_runOnce = true;
                int loopCount;
                // Only the first alien of each wave gets loopCount 9. The others get 1.
                if (row == 0)
                    loopCount = 9;
                else
                    loopCount = 1;

                // Every alien gets the same twelve BulletAI legs after its entry leg. Only
                // loopCount differs.
                BulletAI b1 = new BulletAI(200, 0.0f, 600.0f, loopCount, 30);
                BulletAI b2 = new BulletAI(200, 90.0f, 250.0f, loopCount, 30);
                BulletAI b3 = new BulletAI(200, 180.0f, 175.0f, loopCount, 30);
                BulletAI b4 = new BulletAI(200, 270.0f, 175.0f, loopCount, 30);
                BulletAI b5 = new BulletAI(200, 0.0f, 300.0f, loopCount, 30);
                BulletAI b6 = new BulletAI(200, 90.0f, 300.0f, loopCount, 30);
                BulletAI b7 = new BulletAI(200, 180.0f, 550.0f, loopCount, 30);
                BulletAI b8 = new BulletAI(200, 90.0f, 125.0f, loopCount, 30);
                BulletAI b9 = new BulletAI(200, 0.0f, 125.0f, loopCount, 30);
                BulletAI b10 = new BulletAI(200, 270.0f, 350.0f, loopCount, 30);
                BulletAI b11 = new BulletAI(200, 180.0f, 300.0f, loopCount, 30);
                BulletAI b12 = new BulletAI(200, 270.0f, 150.0f, loopCount, 30);

                ArrayList eAIs = new ArrayList<>();
                eAIs.add(bAI);
                eAIs.add(b1);
                eAIs.add(b2);
                eAIs.add(b3);
                eAIs.add(b4);
                eAIs.add(b5);
                eAIs.add(b6);
                eAIs.add(b7);
                eAIs.add(b8);
                eAIs.add(b9);
                eAIs.add(b10);
                eAIs.add(b11);
                eAIs.add(b12);
                int pk = pickPowerup(70, 10, 5, 15);
                String[] yellowFrames = {"Alien6YellowF1", "Alien6YellowF2", "Alien6YellowF3", "Alien6YellowF2"};
                String[] frames = {"Alien6RedF1", "Alien6RedF2", "Alien6RedF3", "Alien6RedF2"};
                float[] frameTimes = {0.2f, 0.2f, 0.2f, 0.2f};
                // The first alien of each group is red, the rest are yellow
                if (row != 0) {
                    frames = yellowFrames;
                }
                spawnFormation(frames, frameTimes,
                    4, 0.5f, 0, eAIs, -10, 700, 10, 0, 0, 20, pk, timeSpot, 0, false, false);

                // Aliens in a wave are 0.25 s apart, so a wave takes 1.25 s. Waves 0..3 are
                // followed by a 3 s gap and waves 4..6 by a 6 s gap. Waves start at 3, 7.25, 11.5,
                // 15.75, 20, 27.25 and 34.5 seconds.
                timeSpot += 0.25;
            }
            if (waveCount < 4) {
                timeSpot += 3;
            } else {
                timeSpot += 6;
            }
        }
    }
    public static void buildQuadAlienWave() {
        Random rand = new Random();

        showWaveBanner(1.0f);

        // 60 = 15 groups x 4 aliens.
        GameData.instance.totalAlienCount = 60;
        GameData.instance.alienCount = 60;

        int guideX;
        float timeSpot = 3.0f;
        for (int waveCount = 0; waveCount < 15; waveCount++) {
            int entrancePoint = rand.nextInt(100);
            int entranceY;
            int entranceX;
            if (entrancePoint > 66) {
                entranceY = 800;
                entranceX = rand.nextInt(1280);
            } else if (entrancePoint > 33) {
                entranceX = -10;
                entranceY = rand.nextInt(500) + 250;
            } else {
                entranceX = 1290;
                entranceY = rand.nextInt(500) + 250;
            }

            // guideX falls in 100..899 and guideY in 500..749.
            guideX = rand.nextInt(800) + 100;
            int guideY = rand.nextInt(250) + 500;

            // The four aliens take the corners of a 60 px square whose top-left corner is (guideX,
            // guideY). All four leave the same entrance point at the same time.
            for (int i = 0; i < 4; i++) {
                int nodeX = 0;
                int nodeY = 0;
                int linear = 0;
                if (i == 0) {
                    linear = 1;
                    nodeY = guideY;
                    nodeX = guideX;
                }
                if (i == 1) {
                    nodeY = guideY - 60;
                    linear = 1;
                    nodeX = guideX;
                }
                if (i == 2) {
                    nodeX = guideX + 60;
                    linear = 1;
                    nodeY = guideY;
                }
                if (i == 3) {
                    nodeX = guideX + 60;
                    linear = 1;
                    nodeY = guideY - 60;
                }

                float bDist = distance(entranceX, entranceY, nodeX, nodeY);
                float bAngle = EnemyWeapons.angleBetween(entranceX, entranceY, nodeX, nodeY);
                // The first argument is the entry distance divided by 1.5.
                BulletAI bAI = new BulletAI((int)(bDist / 1.5f), bAngle, bDist, 0, 0);

                AlienHorizontalAI ahAI = new AlienHorizontalAI(160, linear, 8, 20);

                spawnSpriteGroup(new String[]{"Alien3GreenF1", "Alien3GreenF2"}, new float[]{0.5f, 0.5f},
                    2, 0.6f, 0, bAI, ahAI, entranceX, entranceY, 2, 0, 0, 15, pickPowerup(60, 10, 5, 25), timeSpot, -1, false, false);
            }

            // Groups spawn at 3, 7, ..., 59 seconds.
            timeSpot += 4;
        }
    }
    public static void buildZigZagFormationWave() {
        showWaveBanner(1.0f);

        // 54 = 2 sides x 3 formations x 9 aliens.
        GameData.instance.totalAlienCount = 54;
        GameData.instance.alienCount = 54;

        float radSpot1 = 3.0f;

        Sprite ref = new Sprite(4, "Alien6YellowF1", 0.5f, 0);
        // Offsets are in multiples of the sprite width W. Row 1 has two aliens at +/-0.75W. Row 2
        // has three at -1.5W, 0 and +1.5W. Row 3 has four at -2.5W, -0.75W, +0.75W and +2.5W.
        // xOffset and yTarget must stay the same length, 9, as the loop bound i < 9.
        float[] xOffset = {
            0 - ref.getWidth() * 0.75f,
            ref.getWidth() * 0.75f,
            0 - ref.getWidth() - (ref.getWidth() / 2),
            0,
            ref.getWidth() + (ref.getWidth() / 2),
            0 - ref.getWidth() - (ref.getWidth() / 2) - ref.getWidth(),
            0 - ref.getWidth() * 0.75f,
            ref.getWidth() * 0.75f,
            ref.getWidth() + (ref.getWidth() / 2) + ref.getWidth()
        };
        // Rows sit at 700, 700 - 10 - H and 700 - 20 - 2H, where H is the sprite height.
        float[] yTarget = {
            700,
            700,
            700 - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight() - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight() - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight() - 10 - ref.getHeight(),
            700 - 10 - ref.getHeight() - 10 - ref.getHeight()
        };
        // s only counts iterations, 0, 2 and 4, giving three left formations.
        for (int s = 0; s < 6; s += 2) {
            // left formation
            for (int i = 0; i < 9; i++) {
                Sprite ef1 = new Sprite(4, "Alien6YellowF1", 0.5f, 0);
                Sprite ef2 = new Sprite(4, "Alien6YellowF2", 0.5f, 0);
                Sprite ef3 = new Sprite(4, "Alien6YellowF3", 0.5f, 0);
                Sprite ef4 = new Sprite(4, "Alien6YellowF2", 0.5f, 0);
                SpriteAnimation enemySprite = new SpriteAnimation();
                enemySprite.addFrame(ef1, 0.2f);
                enemySprite.addFrame(ef2, 0.2f);
                enemySprite.addFrame(ef3, 0.2f);
                enemySprite.addFrame(ef4, 0.2f);

                // The left formation zigzags 25 px left and 80 px right of its slot. The right
                // formation mirrors this with 80 px left and 25 px right.
                int leftEdge = (int)(320 + xOffset[i] - 25);
                int rightEdge = (int)(320 + xOffset[i] + 80);
                ZigZagAI zzAI = new ZigZagAI(88, 7, leftEdge, rightEdge, 8, 10);

                int spawnX = (int)(320 + xOffset[i]);
                int spawnY = (int)yTarget[i];
                float bDist = distance(0, 300, spawnX, spawnY);
                float bAngle = EnemyWeapons.angleBetween(0, 300, spawnX, spawnY);
                BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);

                int pk = pickPowerup(60, 10, 5, 25);
                GameObject enemy = new GameObject(0, 300, enemySprite, bAI, 4, 8, 0, 0, 20, pk);
                enemy.addAI(zzAI);
                UpcomingEvent e = new UpcomingEvent(enemy, radSpot1, 0);
                GameData.instance.upcomingEvents.add(e);
            }
            // All nine aliens of a formation share one spawn time. Left formations spawn at 3, 23
            // and 43 seconds.
            radSpot1 += 20;
        }

        // right formation
        float radSpot2 = 3.0f;
        for (int s = 1; s < 6; s += 2) {
            for (int i = 0; i < 9; i++) {
                Sprite ef1 = new Sprite(4, "Alien6YellowF1", 0.5f, 0);
                Sprite ef2 = new Sprite(4, "Alien6YellowF2", 0.5f, 0);
                Sprite ef3 = new Sprite(4, "Alien6YellowF3", 0.5f, 0);
                Sprite ef4 = new Sprite(4, "Alien6YellowF2", 0.5f, 0);
                SpriteAnimation enemySprite = new SpriteAnimation();
                enemySprite.addFrame(ef1, 0.2f);
                enemySprite.addFrame(ef2, 0.2f);
                enemySprite.addFrame(ef3, 0.2f);
                enemySprite.addFrame(ef4, 0.2f);

                int leftEdge = (int)(960 + xOffset[i] - 80);
                int rightEdge = (int)(960 + xOffset[i] + 25);
                ZigZagAI zzAI = new ZigZagAI(88, 7, leftEdge, rightEdge, 8, 10);

                int spawnX = (int)(960 + xOffset[i]);
                int spawnY = (int)yTarget[i];
                float bDist = distance(1280, 300, spawnX, spawnY);
                float bAngle = EnemyWeapons.angleBetween(1280, 300, spawnX, spawnY);
                BulletAI bAI = new BulletAI((int)(bDist / 2), bAngle, bDist, 0, 0);

                int pk = pickPowerup(60, 10, 5, 25);
                GameObject enemy = new GameObject(1280, 300, enemySprite, bAI, 4, 8, 0, 0, 20, pk);
                enemy.addAI(zzAI);
                UpcomingEvent e = new UpcomingEvent(enemy, radSpot2, 0);
                GameData.instance.upcomingEvents.add(e);
            }
            radSpot2 += 20;
        }
    }
    public static void buildHorizontalRowWave() {
        showWaveBanner(1.0f);

        // 180 = 3 passes x 15 aliens x 4 lanes.
        GameData.instance.totalAlienCount = 180;
        GameData.instance.alienCount = 180;

        float timeSpot = 3f;
        int count;
        int i;
        int aimX;
        for (count = 0; count < 3; count++) {
            aimX = 60;
            // aimX runs 60..900 in steps of 60. Each lane's 15 aliens spawn together and spread
            // across these targets.
            for (i = 0; i < 15; i++) {
                // Lanes alternate entry sides. y = 650 and 570 enter from the left, y = 610 and
                // 530 from the right.
                BulletAI bai = createAimedBullet(-10, 650, aimX, 650, 2);
                AlienHorizontalAI ahAI = new AlienHorizontalAI(180, 1, 1, 10);
                spawnSpriteGroup(new String[]{"Alien3BlueF1", "Alien3BlueF2"}, new float[]{0.5f, 0.5f},
                     2, 0.375f, 0, bai, ahAI, -10, 650, 0, 0, 0, 5, pickPowerup(60, 10, 5, 25), timeSpot, 0, false, false);

                bai = createAimedBullet(1290, 610, aimX, 610, 2);
                ahAI = new AlienHorizontalAI(180, 1, 1, 10);
                spawnSpriteGroup(new String[]{"Alien3YellowF1", "Alien3YellowF2"}, new float[]{0.5f, 0.5f},
                     2, 0.375f, 0, bai, ahAI, 1290, 610, 0, 0, 0, 5, pickPowerup(60, 10, 5, 25), timeSpot, 0, false, false);

                bai = createAimedBullet(-10, 570, aimX, 570, 2);
                ahAI = new AlienHorizontalAI(180, 1, 1, 10);
                spawnSpriteGroup(new String[]{"Alien3GreenF1", "Alien3GreenF2"}, new float[]{0.5f, 0.5f},
                     2, 0.375f, 0, bai, ahAI, -10, 570, 0, 0, 0, 5, pickPowerup(60, 10, 5, 25), timeSpot, 0, false, false);

                bai = createAimedBullet(1290, 530, aimX, 530, 2);
                ahAI = new AlienHorizontalAI(180, 1, 1, 10);
                spawnSpriteGroup(new String[]{"Alien3BlueF1", "Alien3BlueF2"}, new float[]{0.5f, 0.5f},
                     2, 0.375f, 0, bai, ahAI, 1290, 530, 0, 0, 0, 5, pickPowerup(60, 10, 5, 25), timeSpot, 0, false, false);

                aimX += 60;
            }

            // Passes spawn at 3, 18 and 33 seconds.
            timeSpot += 15;
        }
    }
}
